/*
 * Decodes the CBOR body of an InsufficientPermissionsException error into a builder passed in by
 * the caller. The single descriptor recognises the lowercase "message" key. The builder is updated
 * in place, and building the exception is left to the caller.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InsufficientPermissionsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InsufficientPermissionsException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInsufficientPermissionsExceptionError(builder: InsufficientPermissionsException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than "message" are skipped, and null marks the end of the map. A missing
            // message therefore leaves the builder field untouched rather than raising an error.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
