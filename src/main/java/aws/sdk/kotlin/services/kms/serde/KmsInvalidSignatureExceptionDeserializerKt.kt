/*
 * Copies the message string from a KmsInvalidSignatureException CBOR error body into a builder
 * owned by the caller, who builds it afterwards. A CborDeserializer is made over the payload, and
 * the struct is walked until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInvalidSignatureException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKmsInvalidSignatureExceptionError(builder: KmsInvalidSignatureException.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR){
            while(true) {
                // Every key other than message is skipped with skipValue, which keeps the reader
                // on the next key.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}

/**
 * The payload's message text is found only under this lowercase key.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KmsInvalidSignatureException"))

    field(MESSAGE_DESCRIPTOR)
}
