/*
 * Writes a DatabaseTableList as a CBOR map, leaving out the members that are null. Its keys are
 * those of DatabaseList.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DatabaseTableList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These serial names must match the ones in the deserializer for a written map to be read back
 * into the same members.
 */
private val EXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Exclude"))
private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Include"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatabaseTableList"))
    field(EXCLUDE_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
}

/**
 * A list is written only when it is not null. An empty list is still written as an empty array, so
 * null and empty stay distinct on the wire. The strings go out in list order, one serializeString
 * call per element.
 */
internal fun serializeDatabaseTableListDocument(serializer: Serializer, input: DatabaseTableList) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.exclude?.let { list -> listField(EXCLUDE_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
        input.include?.let { list -> listField(INCLUDE_DESCRIPTOR) { for (el0 in list) serializeString(el0) } }
    }
}
