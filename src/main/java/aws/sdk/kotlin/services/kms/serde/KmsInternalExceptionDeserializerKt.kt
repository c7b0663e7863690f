/*
 * Fills a caller-owned KmsInternalException builder from a CBOR error body, taking just the
 * message string. It creates its own CborDeserializer over the byte array and walks the struct
 * until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsInternalException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeKmsInternalExceptionError(builder: KmsInternalException.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR){
            while(true) {
                // Any key other than message falls to skipValue, so extra keys in the body are
                // passed over.
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}

/**
 * The lowercase key message is the one name this reader picks up.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("KmsInternalException"))

    field(MESSAGE_DESCRIPTOR)
}
