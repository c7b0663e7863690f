/*
 * Reads the CBOR error body of a BatchSizeLimitExceededException into its builder, keeping only
 * the Message entry and skipping every other key until the map ends.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchSizeLimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Only Message is registered, so any other key in the error body reaches the skipValue branch.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchSizeLimitExceededException"))
    field(MESSAGE_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun deserializeBatchSizeLimitExceededExceptionError(builder: BatchSizeLimitExceededException.Builder, payload: ByteArray) {
        // Unlike the document readers, this creates its own deserializer, so decoding starts at
        // the first byte of the payload.
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while(true) {
                when (findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index  -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
}
