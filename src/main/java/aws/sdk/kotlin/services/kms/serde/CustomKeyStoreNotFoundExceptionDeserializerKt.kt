/*
 * Decodes a CBOR error body into a CustomKeyStoreNotFoundException builder and fills only its
 * message. This is the body-reading half of CustomKeyStoreNotFoundExceptionDeserializer, which
 * passes in a fresh builder and builds after this returns.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomKeyStoreNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomKeyStoreNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeCustomKeyStoreNotFoundExceptionError(builder: CustomKeyStoreNotFoundException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends when the map runs out of keys. Any key other than "message" is
                // consumed by skipValue, so reading stays aligned with the next entry.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
