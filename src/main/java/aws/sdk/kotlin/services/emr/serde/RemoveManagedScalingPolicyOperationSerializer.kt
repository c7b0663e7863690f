/*
 * Builds the HTTP request for RemoveManagedScalingPolicy as a POST to a fixed operation path. The
 * body is taken from serializeRemoveManagedScalingPolicyOperationBody, and the request is then
 * marked as CBOR.
 * Encodes a RemoveManagedScalingPolicyRequest as a CBOR struct for the HTTP request body. The
 * object descriptor registers the single ClusterId field. The body function opens that struct,
 * writes the field, closes the struct and returns the serializer's bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyRequest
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

class RemoveManagedScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<RemoveManagedScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveManagedScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/RemoveManagedScalingPolicy"
        }
        builder.body = serializeRemoveManagedScalingPolicyOperationBody(context, input)
        // setMissing leaves any Content-Type that is already set untouched and adds the CBOR type
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ClusterId"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveManagedScalingPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
}

internal fun serializeRemoveManagedScalingPolicyOperationBody(context: ExecutionContext, input: RemoveManagedScalingPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // A null clusterId is left out of the struct entirely rather than written as a CBOR null.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toHttpBody()
}
