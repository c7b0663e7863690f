/*
 * Fills an InvalidLimitException builder from a CBOR error body; the struct descriptor carries the
 * type's serial name and a single string field, message.
 */
@file:JvmName("InvalidLimitExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidLimitException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidLimitException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidLimitExceptionError(builder: InvalidLimitException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Known keys map to descriptor indexes: "message" is read as a string, any other key's
            // value is skipped, and null means the map is exhausted. For example, {"message": "m"}
            // yields message "m", and a repeated key overwrites it.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
