/*
 * Reads a ReshardingStatus CBOR map into the model. The nested SlotMigration map is handed to
 * deserializeSlotMigrationDocument on the same deserializer, and any other key is skipped.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReshardingStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SLOTMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SlotMigration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReshardingStatus"))
    field(SLOTMIGRATION_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING")
public fun deserializeReshardingStatusDocument(deserializer: CborDeserializer): ReshardingStatus = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = ReshardingStatus.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            // The nested call consumes the whole SlotMigration value, so the loop resumes at the
            // next key of this map.
            SLOTMIGRATION_DESCRIPTOR.index -> builder.slotMigration = deserializeSlotMigrationDocument(deserializer)

            null -> break@loop
            else -> skipValue()
        }
    }
    // correctErrors runs before build and sees whatever the loop left unset, for example
    // slotMigration when the map was empty.
    builder.correctErrors()
    return@deserializeStruct builder.build()
}
