/*
 * Decodes a CBOR map into a SourceDescription by matching each key against four struct-valued
 * field descriptors and handing each nested value to that member's own document deserializer.
 * OBJ_DESCRIPTOR registers the descriptors so that findNextFieldIndex can turn a serial name into
 * the index that the when branches compare. Keys it does not recognise are skipped, so extra
 * members in the input do not cause a failure. The builder's correctErrors runs only after the
 * whole map has been read, and then build produces the result.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SourceDescription
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every member is SerialKind.Struct, so each branch below hands the deserializer on to a nested
 * reader instead of reading a scalar.
 */
private val DATABASESOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DatabaseSourceDescription"))
private val DIRECTPUTSOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DirectPutSourceDescription"))
private val KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KinesisStreamSourceDescription"))
private val MSKSOURCEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MSKSourceDescription"))
/**
 * The trait gives the object's serial name, and the field calls make the four descriptors the only
 * keys that resolve to an index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceDescription"))
    field(DATABASESOURCEDESCRIPTION_DESCRIPTOR)
    field(DIRECTPUTSOURCEDESCRIPTION_DESCRIPTOR)
    field(KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR)
    field(MSKSOURCEDESCRIPTION_DESCRIPTOR)
}

internal fun deserializeSourceDescriptionDocument(deserializer: CborDeserializer): SourceDescription {
    val builder = SourceDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value, and the null branch is the only exit. If the
        // same key appears twice, the later value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASESOURCEDESCRIPTION_DESCRIPTOR.index -> builder.databaseSourceDescription = deserializeDatabaseSourceDescriptionDocument(deserializer)
                DIRECTPUTSOURCEDESCRIPTION_DESCRIPTOR.index -> builder.directPutSourceDescription = deserializeDirectPutSourceDescriptionDocument(deserializer)
                KINESISSTREAMSOURCEDESCRIPTION_DESCRIPTOR.index -> builder.kinesisStreamSourceDescription = deserializeKinesisStreamSourceDescriptionDocument(deserializer)
                MSKSOURCEDESCRIPTION_DESCRIPTOR.index -> builder.mskSourceDescription = deserializeMskSourceDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This comes after the loop so it sees every member that was set, including when the map was
    // empty.
    builder.correctErrors()
    return builder.build()
}
