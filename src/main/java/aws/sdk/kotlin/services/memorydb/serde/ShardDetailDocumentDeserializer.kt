/*
 * Reads a CBOR-encoded ShardDetail structure into a ShardDetail model by matching each decoded
 * field against the descriptors declared below. deserializeShardDetailDocument fills a builder
 * field by field and calls correctErrors and then build once the struct ends. The nested
 * Configuration value goes to deserializeShardConfigurationDocument on the same deserializer, so
 * that call reads onward from the current stream position.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONFIGURATION_DESCR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Configuration"))

private val NAME_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SIZE_DESCR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Size"))

private val SNAPSHOTCREATIONTIME_DESCR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SnapshotCreationTime"))

/**
 * Only fields registered here can be matched in the when below; a field with any other name falls
 * through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ShardDetail"))
    field(CONFIGURATION_DESCR)
    field(NAME_DESCR)
    field(SIZE_DESCR)
    field(SNAPSHOTCREATIONTIME_DESCR)
}

fun deserializeShardDetailDocument(deserializer: CborDeserializer): ShardDetail {
    val builder = ShardDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the struct. Unknown fields are
        // skipped rather than rejected, and a field missing from the input leaves its builder
        // property untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCR.index -> builder.configuration = deserializeShardConfigurationDocument(deserializer)
                NAME_DESCR.index -> builder.name = deserializeString()
                SIZE_DESCR.index -> builder.size = deserializeString()
                // The timestamp is read as a count of seconds since the Unix epoch, not as a
                // formatted date string.
                SNAPSHOTCREATIONTIME_DESCR.index -> builder.snapshotCreationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
