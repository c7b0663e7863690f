/*
 * Builds the HTTP request for DescribeSecurityConfiguration. serialize sets a POST to a fixed
 * operation path, attaches a CBOR body from serializeDescribeSecurityConfigurationOperationBody
 * and supplies a CBOR content type. The body function encodes the request as a CBOR map described
 * by the private descriptors.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeSecurityConfigurationOperationSerializer : HttpSerializer.NonStreaming<DescribeSecurityConfigurationRequest>  {
    override fun serialize(context: ExecutionContext, input: DescribeSecurityConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.setEncoded("/service/ElasticMapReduce/operation/DescribeSecurityConfiguration")
        }
        builder.body = serializeDescribeSecurityConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and adds
        // application/cbor only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSecurityConfigurationRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDescribeSecurityConfigurationOperationBody(context: ExecutionContext, input: DescribeSecurityConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the map entirely rather than written as a null value, so a
        // request with no name serializes to an empty map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
