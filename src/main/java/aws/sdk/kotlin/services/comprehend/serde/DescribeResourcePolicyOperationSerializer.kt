/*
 * Builds the HTTP request for DescribeResourcePolicy: a POST to a fixed operation path with a CBOR
 * body. The serializer class sets the method, path and header. It leaves the body to
 * serializeDescribeResourcePolicyOperationBody, which writes the struct described by
 * OBJ_DESCRIPTOR, holding only ResourceArn.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DescribeResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribeResourcePolicy"
        builder.body = serializeDescribeResourcePolicyOperationBody(context, input)
        // setMissing writes Content-Type only when the builder has none yet.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeResourcePolicyRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeDescribeResourcePolicyOperationBody(context: ExecutionContext, input: DescribeResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn is left out of the map entirely, so the body is then an empty CBOR
        // struct rather than one holding a null entry.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
