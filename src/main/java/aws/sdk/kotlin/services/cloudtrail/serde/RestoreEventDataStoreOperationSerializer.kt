/*
 * Turns a RestoreEventDataStoreRequest into a CBOR HTTP request body. The object descriptor names
 * the struct and its one string field. serializeRestoreEventDataStoreOperationBody writes that
 * struct into a new CborSerializer and then turns the buffered bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.RestoreEventDataStoreRequest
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

internal class RestoreEventDataStoreOperationSerializer : HttpSerializer.NonStreaming<RestoreEventDataStoreRequest> {
    override fun serialize(context: ExecutionContext, input: RestoreEventDataStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/RestoreEventDataStore"
        builder.body = serializeRestoreEventDataStoreOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RestoreEventDataStoreRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
}

internal fun serializeRestoreEventDataStoreOperationBody(context: ExecutionContext, input: RestoreEventDataStoreRequest): HttpBody {
    val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // When eventDataStore is null, no entry is written, so the field is left out of the
            // struct instead of being encoded as null.
            input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        }
    return serializer.toHttpBody()
}
