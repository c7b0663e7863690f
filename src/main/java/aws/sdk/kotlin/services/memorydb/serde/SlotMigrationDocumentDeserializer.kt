/*
 * Reads a CBOR-encoded SlotMigration structure, whose only known field is ProgressPercentage, into
 * a SlotMigration model. The builder gets correctErrors and then build after the struct ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SlotMigration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PROGRESSPERCENTAGE_DESCR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("ProgressPercentage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SlotMigration"))
    field(PROGRESSPERCENTAGE_DESCR)
}

fun deserializeSlotMigrationDocument(deserializer: CborDeserializer): SlotMigration {
    val builder = SlotMigration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read as a double with no range check, so a value such as 150.0 or -1.0 is kept
                // as given. If the field is absent, the builder property is never set.
                PROGRESSPERCENTAGE_DESCR.index -> builder.progressPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
