/*
 * Fills a caller-supplied XksProxyInvalidResponseException builder from a CBOR payload, keeping
 * only the message field and skipping any other key.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyInvalidResponseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

/**
 * The struct trait names the shape, and its single registered field supplies the index that the
 * when-branch below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksProxyInvalidResponseException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeXksProxyInvalidResponseExceptionError(builder: XksProxyInvalidResponseException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: an empty struct makes findNextFieldIndex return null on the first pass,
            // leaving builder.message unset.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
