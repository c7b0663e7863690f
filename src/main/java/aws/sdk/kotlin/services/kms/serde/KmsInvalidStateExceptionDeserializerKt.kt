/*
 * Decodes a KmsInvalidStateException CBOR error body into a builder supplied by the caller, who
 * finishes the build. A new CborDeserializer wraps the bytes, only the message string is kept, and
 * the loop ends on the null index that closes the struct.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidStateException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKmsInvalidStateExceptionError(builder: KmsInvalidStateException.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR){
            while(true) {
                // Other keys are skipped value by value, so extra content in the body does not
                // stop decoding.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}

/**
 * The message is read only under the lowercase wire key message.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KmsInvalidStateException"))

    field(MESSAGE_DESCRIPTOR)
}
