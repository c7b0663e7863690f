/*
 * Reads a SystemTableStatus from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.SystemTableName
import aws.sdk.kotlin.services.athena.model.SystemTableStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This is declared with the Enum kind, but its value is read below as a string.
 */
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SystemTableStatus"))
    field(TABLENAME_DESCRIPTOR)
}

internal fun deserializeSystemTableStatusDocument(deserializer: CborDeserializer): SystemTableStatus {
    val builder = SystemTableStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // SystemTableName.fromValue converts the text only when the TableName key is
                // present. An absent key leaves tableName unassigned.
                TABLENAME_DESCRIPTOR.index -> builder.tableName = SystemTableName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This sits after the loop so it sees the fully read map.
    builder.correctErrors()
    return builder.build()
}
