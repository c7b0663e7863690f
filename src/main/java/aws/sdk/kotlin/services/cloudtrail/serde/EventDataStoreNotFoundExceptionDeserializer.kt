/*
 * Fills the caller's EventDataStoreNotFoundException builder from a CBOR error payload, setting
 * only its message and leaving building to the caller.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.EventDataStoreNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class EventDataStoreNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<EventDataStoreNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EventDataStoreNotFoundException {
        val builder = EventDataStoreNotFoundException.Builder()
        payload?.also { deserializeEventDataStoreNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * The descriptor registers Message as the only known field, and findNextFieldIndex matches
 * incoming keys against it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EventDataStoreNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeEventDataStoreNotFoundExceptionError(builder: EventDataStoreNotFoundException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the struct and stops the loop. Any unregistered field
            // has its value skipped so reading can continue past it.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
