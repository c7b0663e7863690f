/*
 * Writes the KinesisParameters of a target as a CBOR map; the partition key path is required.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.KinesisParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PARTITIONKEYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PartitionKeyPath"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisParameters"))
    field(PARTITIONKEYPATH_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer instead of creating one, so this map nests inside whatever
 * the caller is writing; partitionKeyPath is written with no null check, so its key is always
 * present in the map.
 */
public fun serializeKinesisParametersDocument(serializer: Serializer, input: KinesisParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(PARTITIONKEYPATH_DESCRIPTOR, input.partitionKeyPath)
    }
}
