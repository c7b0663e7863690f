/*
 * Parses the CBOR body of an InvalidRecordingGroupException error into a builder supplied by the
 * caller, keeping only the message field that the descriptor declares.
 */
@file:JvmName("InvalidRecordingGroupExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidRecordingGroupException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidRecordingGroupException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidRecordingGroupExceptionError(builder: InvalidRecordingGroupException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each findNextFieldIndex call maps the next key to a descriptor index. For
            // {"message": "m", "id": 7}, message is set to "m" and id is skipped; null ends the
            // loop once the map is exhausted.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
