/*
 * Decodes the CBOR body of this error into the supplied exception builder, reading only the
 * message key. The caller owns the builder and builds it afterwards; this function only mutates
 * it.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyIncorrectAuthenticationCredentialException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key is lowercase message, unlike the capitalised keys used by the configuration struct.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksProxyIncorrectAuthenticationCredentialException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeXksProxyIncorrectAuthenticationCredentialExceptionError(builder: XksProxyIncorrectAuthenticationCredentialException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: a body with message and one extra key sets builder.message, skips the extra
            // value, and stops when null marks the end of the struct.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
