/*
 * Reads a StreamProcessor from CBOR by walking its map keys and copying Name and Status into a
 * builder, then building the model. The descriptors tie each CBOR key to an index that
 * findNextFieldIndex reports, so the loop dispatches on those indexes instead of raw strings.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StreamProcessor
import aws.sdk.kotlin.services.rekognition.model.StreamProcessorStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StreamProcessor"))
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
internal fun deserializeStreamProcessorDocument(deserializer: CborDeserializer): StreamProcessor {
    val builder = StreamProcessor.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the struct's end; values of unknown keys
        // are skipped, and a repeated key overwrites the earlier value in the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = StreamProcessorStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct is read, so it sees every field before build().
    builder.correctErrors()
    return builder.build()
}
