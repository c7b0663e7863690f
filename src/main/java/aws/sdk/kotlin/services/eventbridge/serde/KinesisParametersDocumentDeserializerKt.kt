/*
 * Reads a CBOR-encoded KinesisParameters structure into the model, keeping only PartitionKeyPath
 * and skipping any other field it finds.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.KinesisParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PARTITIONKEYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PartitionKeyPath"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisParameters"))
    field(PARTITIONKEYPATH_DESCRIPTOR)
}

/**
 * Unlike the error readers, which create their own CborDeserializer from a byte array, this takes
 * a deserializer that is already positioned and reads one struct from it.
 */
public fun deserializeKinesisParametersDocument(deserializer: CborDeserializer): KinesisParameters {
    val builder = KinesisParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARTITIONKEYPATH_DESCRIPTOR.index -> builder.partitionKeyPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If PartitionKeyPath never appears, partitionKeyPath is still unset on the builder when
    // correctErrors and build run.
    return builder.correctErrors().build()
}
