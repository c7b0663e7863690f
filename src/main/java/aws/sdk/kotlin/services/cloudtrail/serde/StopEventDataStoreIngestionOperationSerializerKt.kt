/*
 * Encodes a StopEventDataStoreIngestionRequest as a CBOR map for the HTTP body. The descriptors
 * fix the CBOR key names. serializeStopEventDataStoreIngestionOperationBody writes the one field
 * through them and returns the serializer's bytes as an HttpBody for the operation serializer to
 * attach.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StopEventDataStoreIngestionRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopEventDataStoreIngestionRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun serializeStopEventDataStoreIngestionOperationBody(context: ExecutionContext, input: StopEventDataStoreIngestionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventDataStore is left out of the map rather than written as a null value, so a
        // request without it encodes as an empty map.
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
