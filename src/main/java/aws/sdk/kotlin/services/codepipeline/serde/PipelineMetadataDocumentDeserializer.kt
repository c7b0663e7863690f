/*
 * Reads a CBOR-encoded PipelineMetadata structure into a builder, using a deserializer the caller
 * has already positioned. The private field descriptors are registered in the object descriptor,
 * and the read loop compares each field index the deserializer reports against them. All three
 * timestamps are decoded as epoch seconds, and any key that is not recognised is skipped.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePipelineMetadataDocument(deserializer: CborDeserializer): PipelineMetadata = PipelineMetadata {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and any of them may be missing. Each turn of the loop
        // handles one key until findNextFieldIndex returns null at the end of the map.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATED_DESCRIPTOR.index -> created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PIPELINEARN_DESCRIPTOR.index -> pipelineArn = deserializeString()
                POLLINGDISABLEDAT_DESCRIPTOR.index -> pollingDisabledAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATED_DESCRIPTOR.index -> updated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct has been read, so it sees every field the loop set.
    correctErrors()
}

private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val PIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineArn"))
private val POLLINGDISABLEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("pollingDisabledAt"))
private val UPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("updated"))

// Declared after the field descriptors so they are initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PipelineMetadata"))
    field(CREATED_DESCRIPTOR)
    field(PIPELINEARN_DESCRIPTOR)
    field(POLLINGDISABLEDAT_DESCRIPTOR)
    field(UPDATED_DESCRIPTOR)
}
