/*
 * Fills a DelegatedAdminAccountLimitExceededException builder from a CBOR error payload, copying
 * only the Message field and skipping every other key. The caller supplies the builder and keeps
 * it afterwards, so building and throwing the exception is left to the caller.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DelegatedAdminAccountLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DelegatedAdminAccountLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeDelegatedAdminAccountLimitExceededExceptionError(builder: DelegatedAdminAccountLimitExceededException.Builder, payload: ByteArray) {
    // The payload is parsed from its first byte. If Message is absent, builder.message keeps
    // whatever value it already had.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
