/*
 * Decodes the CBOR body of a QuotaExceeded error into an exception builder supplied by the caller.
 * Message is the only key it recognises.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.QuotaExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QuotaExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills the given builder in place, and the caller finishes it. A key other than Message is
 * skipped, and the loop stops when findNextFieldIndex reports the end of the map with null.
 */
internal fun deserializeQuotaExceededExceptionError(builder: QuotaExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the map repeats the Message key, each occurrence overwrites the last, so the
                // final value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
