/*
 * Builds a WorkGroupSummary from one CBOR map, using the same pattern as the full WorkGroup reader
 * but with EngineVersion in place of Configuration. Each CBOR key is matched against the
 * descriptors registered in OBJ_DESCRIPTOR and assigned to the builder. Unknown keys are skipped,
 * so extra keys in the input do not break decoding.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.WorkGroupState
import aws.sdk.kotlin.services.athena.model.WorkGroupSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EngineVersion"))
private val IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityCenterApplicationArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

/**
 * The order of these field registrations does not restrict the order of keys in the input.
 * Matching goes through descriptor indexes, not through positions in the map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkGroupSummary"))
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

fun deserializeWorkGroupSummaryDocument(deserializer: CborDeserializer): WorkGroupSummary = WorkGroupSummary.Builder().apply {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index marks the end of the map. A key that appears twice overwrites its earlier
        // value, and an absent key is simply never set.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The CBOR timestamp is read as seconds since the epoch.
                CREATIONTIME_DESCRIPTOR.index -> creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> description = deserializeString()
                // EngineVersion is a nested struct. Its own reader consumes all of that struct's
                // entries from this deserializer before the loop continues.
                ENGINEVERSION_DESCRIPTOR.index -> engineVersion = deserializeEngineVersionDocument(deserializer)
                IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR.index -> identityCenterApplicationArn = deserializeString()
                NAME_DESCRIPTOR.index -> name = deserializeString()
                // The enum arrives as a string and is turned into a WorkGroupState through
                // fromValue.
                STATE_DESCRIPTOR.index -> state = deserializeString().let { WorkGroupState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the struct has been fully consumed and before the builder is turned into a
    // WorkGroupSummary.
    correctErrors()
}.build()
