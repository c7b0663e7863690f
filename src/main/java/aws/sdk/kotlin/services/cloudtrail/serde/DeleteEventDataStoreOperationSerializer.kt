/*
 * Builds the HTTP request for DeleteEventDataStore under the RPC v2 CBOR protocol. serialize sets
 * a fixed POST path and CBOR content type, and serializeDeleteEventDataStoreOperationBody encodes
 * the request body. The body holds one string field, written under the serial name from
 * EVENTDATASTORE_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeleteEventDataStoreRequest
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

internal class DeleteEventDataStoreOperationSerializer : HttpSerializer.NonStreaming<DeleteEventDataStoreRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventDataStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The operation is identified by the path alone, so every operation is a POST to its own
        // path under the same service prefix.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/DeleteEventDataStore"
        builder.body = serializeDeleteEventDataStoreOperationBody(context, input)
        // The header is filled only when absent, so a Content-Type already set on the builder is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteEventDataStoreRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
}

internal fun serializeDeleteEventDataStoreOperationBody(context: ExecutionContext, input: DeleteEventDataStoreRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When eventDataStore is null, no entry is written and the request encodes as an empty
        // map.
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
