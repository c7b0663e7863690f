/*
 * Decodes a CBOR error body into the given EventDataStoreTerminationProtectedException builder,
 * where Message is the only field it assigns.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.EventDataStoreTerminationProtectedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class EventDataStoreTerminationProtectedExceptionDeserializer : HttpDeserializer.NonStreaming<EventDataStoreTerminationProtectedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EventDataStoreTerminationProtectedException {
        val builder = EventDataStoreTerminationProtectedException.Builder()
        payload?.also { deserializeEventDataStoreTerminationProtectedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * Message is the single field findNextFieldIndex can report here. Every other key in the payload
 * falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EventDataStoreTerminationProtectedException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeEventDataStoreTerminationProtectedExceptionError(builder: EventDataStoreTerminationProtectedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null at the struct's end. If Message
            // appears twice, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
