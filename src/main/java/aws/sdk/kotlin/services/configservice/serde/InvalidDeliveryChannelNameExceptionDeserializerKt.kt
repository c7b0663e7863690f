/*
 * Reads the CBOR body of an InvalidDeliveryChannelNameException error into a given builder,
 * copying the one string field the descriptor names, message.
 */
@file:JvmName("InvalidDeliveryChannelNameExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidDeliveryChannelNameException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidDeliveryChannelNameException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidDeliveryChannelNameExceptionError(builder: InvalidDeliveryChannelNameException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched against the descriptor. For {"message": "x", "code": 1}, message
            // is set to "x" and the value of code is skipped so the next key reads cleanly. A
            // repeated message key keeps the last value, and null ends the map.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
