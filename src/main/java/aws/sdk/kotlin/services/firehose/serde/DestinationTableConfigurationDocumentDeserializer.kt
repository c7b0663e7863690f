/*
 * Reads a DestinationTableConfiguration from a CBOR map; keys it does not know are skipped.
 * PartitionSpec is the one member that the files tell.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DestinationTableConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Struct kind: the value under PartitionSpec is a nested map, read by
 * deserializePartitionSpecDocument.
 */
private val PARTITIONSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PartitionSpec"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DestinationTableConfiguration"))
    field(PARTITIONSPEC_DESCRIPTOR)
}

/**
 * The loop ends when findNextFieldIndex returns null. A map without PartitionSpec leaves
 * partitionSpec unset, and unknown keys are skipped.
 */
internal fun deserializeDestinationTableConfigurationDocument(deserializer: CborDeserializer): DestinationTableConfiguration {
    val builder = DestinationTableConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader uses the same deserializer and has to consume the whole nested
                // map, so the loop resumes at the next key of this map.
                PARTITIONSPEC_DESCRIPTOR.index -> builder.partitionSpec = deserializePartitionSpecDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the map is exhausted, before build.
    builder.correctErrors()
    return builder.build()
}
