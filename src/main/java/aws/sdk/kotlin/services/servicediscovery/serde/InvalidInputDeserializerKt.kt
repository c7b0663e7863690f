/*
 * Reads the Message field of a CBOR error body into an InvalidInput builder. The caller owns that
 * builder and builds it afterwards; every other key is skipped.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InvalidInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidInput"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * This writes into the given builder rather than returning a value, so InvalidInputDeserializer
 * can call correctErrors and build once decoding is done.
 */
internal fun deserializeInvalidInputError(builder: InvalidInput.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // If Message never appears, builder.message keeps whatever value it had before
                // this call.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
