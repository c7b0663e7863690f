/*
 * Builds the HTTP request for DeleteResourcePolicy. serialize sets a POST to a fixed operation
 * path and takes the body from serializeDeleteResourcePolicyOperationBody, which writes the
 * request as a CBOR map described by OBJ_DESCRIPTOR. It then marks the content as CBOR.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeleteResourcePolicyRequest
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

internal class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant and carries no request data, so the ARN travels only in the body.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/DeleteResourcePolicy"
        builder.body = serializeDeleteResourcePolicyOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The resource is named as in PutResourcePolicyRequest.
private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteResourcePolicyRequest"))
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn writes no key, so the body is then an empty CBOR map.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // The CBOR bytes written above become the request body.
    return serializer.toHttpBody()
}
