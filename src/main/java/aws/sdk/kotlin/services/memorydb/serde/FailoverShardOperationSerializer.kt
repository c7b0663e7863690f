/*
 * Builds the HTTP request for the FailoverShard call: a POST to a fixed operation path with a CBOR
 * body. The body is a structure holding ClusterName and ShardName. Each of the two is written only
 * when the matching request field is non-null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.FailoverShardRequest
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

class FailoverShardOperationSerializer : HttpSerializer.NonStreaming<FailoverShardRequest> {
    override fun serialize(context: ExecutionContext, input: FailoverShardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is the same for every call. No request field is placed in the URL, and all
            // input travels in the body.
            path.encoded = "/service/AmazonMemoryDB/operation/FailoverShard"
        }

        builder.body = serializeFailoverShardOperationBody(context, input)
        // setMissing leaves in place any Content-Type already present on the builder and adds
        // application/cbor only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private fun serializeFailoverShardOperationBody(context: ExecutionContext, input: FailoverShardRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is omitted from the structure rather than written. For example, a request
        // with only clusterName set yields a one-entry structure.
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.shardName?.let { field(SHARDNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))

private val SHARDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ShardName"))

/**
 * Registers both field descriptors under the FailoverShardRequest structure name that
 * serializeStruct writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailoverShardRequest"))
    field(CLUSTERNAME_DESCRIPTOR)
    field(SHARDNAME_DESCRIPTOR)
}
