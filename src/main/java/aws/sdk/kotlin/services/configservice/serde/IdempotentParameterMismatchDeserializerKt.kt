/*
 * Decodes the CBOR body of an IdempotentParameterMismatch error into a builder supplied by the
 * caller. MESSAGE_DESCRIPTOR matches only the lowercase "message" key. The builder is filled in
 * place and nothing is returned, so the caller must build the exception afterwards.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.IdempotentParameterMismatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IdempotentParameterMismatch"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeIdempotentParameterMismatchError(builder: IdempotentParameterMismatch.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Every other key is skipped, and null ends the map. A body without "message"
            // therefore leaves the builder's message unset instead of failing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
