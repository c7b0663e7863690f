/*
 * Produces the HTTP request for RemoveAutoTerminationPolicy: a POST to a fixed operation path
 * carrying a CBOR body. serialize fixes the method and URL, delegates the body to
 * serializeRemoveAutoTerminationPolicyOperationBody, and then sets the content type. The body
 * function encodes the single cluster id through file-level descriptors.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoTerminationPolicyRequest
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

class RemoveAutoTerminationPolicyOperationSerializer : HttpSerializer.NonStreaming<RemoveAutoTerminationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAutoTerminationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/RemoveAutoTerminationPolicy"
        }
        builder.body = serializeRemoveAutoTerminationPolicyOperationBody(context, input)
        // Because setMissing writes Content-Type only when it is absent, any existing value is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
/**
 * The struct descriptor carries the wire name through its trait and registers the only field this
 * request writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveAutoTerminationPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
}
internal fun serializeRemoveAutoTerminationPolicyOperationBody(context: ExecutionContext, input: RemoveAutoTerminationPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null cluster id is skipped, so the body becomes an empty CBOR map rather than one
        // holding a null entry.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    // The serializer's buffer is read only after the struct block has completed, so the encoded
    // map is whole.
    return serializer.toHttpBody()
}
