/*
 * Maps the CBOR body of a ServiceAttributesLimitExceededException onto its builder. Only the
 * Message key is described, so decoding keeps that string and steps past every other entry.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributesLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Private at file level, so the same name in the other serde files refers to a separate
 * descriptor.
 */
private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceAttributesLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeServiceAttributesLimitExceededExceptionError(builder: ServiceAttributesLimitExceededException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once the map is exhausted, which is how the loop
                // ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
