/*
 * Reads the Configuration of a ShardDetail: the slots the shard holds and its number of replicas.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ReplicaCount is the only non-string member and is read with deserializeInt. Slots is kept as a
 * single string.
 */
private val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ReplicaCount"))
private val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Slots"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShardConfiguration"))
    field(REPLICACOUNT_DESCRIPTOR)
    field(SLOTS_DESCRIPTOR)
}

/**
 * Reads one struct at the deserializer's current position and returns a new ShardConfiguration.
 */
internal fun deserializeShardConfigurationDocument(deserializer: CborDeserializer): ShardConfiguration {
    val builder = ShardConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For {"ReplicaCount": 2, "Slots": "0-8191"}, replicaCount becomes 2 and slots
                // becomes "0-8191". If ReplicaCount is absent, the builder's replicaCount is never
                // assigned.
                REPLICACOUNT_DESCRIPTOR.index -> builder.replicaCount = deserializeInt()
                SLOTS_DESCRIPTOR.index -> builder.slots = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after the loop, so it sees every key that was read.
    builder.correctErrors()
    return builder.build()
}
