/*
 * Reads a KmsInvalidMacException CBOR error body into a builder passed in by the caller, which
 * does the final build. It wraps the payload in a new CborDeserializer, keeps only the message
 * string and stops at the null index that ends the struct.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidMacException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKmsInvalidMacExceptionError(builder: KmsInvalidMacException.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR){
            while(true) {
                // Unrecognised keys are skipped value by value, so they never stop the read.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}

/**
 * The message text is looked up under the lowercase key message.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KmsInvalidMacException"))

    field(MESSAGE_DESCRIPTOR)
}
