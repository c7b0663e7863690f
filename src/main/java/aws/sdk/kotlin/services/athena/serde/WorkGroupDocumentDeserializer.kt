/*
 * Builds an Athena WorkGroup from one CBOR map by filling a WorkGroup.Builder key by key and then
 * calling build(). The descriptors give each CBOR key name and its kind. OBJ_DESCRIPTOR groups
 * them so the struct reader can turn each incoming key into a descriptor index.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.WorkGroup
import aws.sdk.kotlin.services.athena.model.WorkGroupState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Configuration"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IdentityCenterApplicationArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

/**
 * Each field registered here can be matched by findNextFieldIndex. A key not registered here
 * reaches the else branch and its value is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkGroup"))
    field(CONFIGURATION_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

fun deserializeWorkGroupDocument(deserializer: CborDeserializer): WorkGroup = WorkGroup.Builder().apply {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, and the loop stops only when findNextFieldIndex returns null
        // at the end of the map. A repeated key is assigned again, so its last value wins. A key
        // that never appears leaves its builder property unassigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested map is read by deserializeWorkGroupConfigurationDocument on the same
                // deserializer, so it is fully consumed before the next key is looked up.
                CONFIGURATION_DESCRIPTOR.index -> configuration = deserializeWorkGroupConfigurationDocument(deserializer)
                // CreationTime is decoded as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> description = deserializeString()
                IDENTITYCENTERAPPLICATIONARN_DESCRIPTOR.index -> identityCenterApplicationArn = deserializeString()
                NAME_DESCRIPTOR.index -> name = deserializeString()
                STATE_DESCRIPTOR.index -> state = deserializeString().let { WorkGroupState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the whole map has been read, just before build().
    correctErrors()
}.build()
