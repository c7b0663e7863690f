/*
 * Decodes the CBOR body of a KeyUnavailableException error into a builder supplied by the caller,
 * who keeps it and builds it afterwards. Only the message string is read. The struct loop ends
 * when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KeyUnavailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKeyUnavailableExceptionError(builder: KeyUnavailableException.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR){
            while(true) {
                // Keys other than message have their values skipped, so decoding carries on past
                // them.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}

/**
 * Matched against the lowercase key message in the payload.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KeyUnavailableException"))

    field(MESSAGE_DESCRIPTOR)
}
