/*
 * Parses a CBOR error body into a PipelineNameInUseException builder and reads only the message
 * field.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineNameInUseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Creates its own CborDeserializer over the raw bytes and writes straight into the builder the
 * caller passes in. Keys other than message are skipped, and the loop ends when findNextFieldIndex
 * returns null.
 */
internal fun deserializePipelineNameInUseExceptionError(builder: PipelineNameInUseException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PipelineNameInUseException"))
    field(MESSAGE_DESCRIPTOR)
}
