/*
 * Decodes one CBOR map into an ExecutionListItem by reading keys in whatever order they arrive and
 * copying each recognised value into a builder. The object descriptor lists the field descriptors.
 * The loop matches the index returned for each key against those descriptors' indexes. Once the
 * map is exhausted the builder is finalised and built. Fields absent from the payload are never
 * assigned, so the builder keeps whatever values it started with.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionListItem
import aws.sdk.kotlin.services.sfn.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("executionArn"))
private val ITEMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("itemCount"))
private val MAPRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mapRunArn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val REDRIVECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("redriveCount"))
private val REDRIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("redriveDate"))
private val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startDate"))
private val STATEMACHINEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))
private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))
private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("stopDate"))
/**
 * Only fields registered here can be matched by findNextFieldIndex. A descriptor declared above
 * but left out of this block would never be matched, and its key would fall through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionListItem"))
    field(EXECUTIONARN_DESCRIPTOR)
    field(ITEMCOUNT_DESCRIPTOR)
    field(MAPRUNARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REDRIVECOUNT_DESCRIPTOR)
    field(REDRIVEDATE_DESCRIPTOR)
    field(STARTDATE_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STOPDATE_DESCRIPTOR)
}

internal fun deserializeExecutionListItemDocument(deserializer: CborDeserializer): ExecutionListItem {
    val builder = ExecutionListItem.Builder()
    // Each pass asks for the index of the next key in the map. Keys whose index matches no
    // descriptor here reach the else branch and have their value consumed by skipValue, which
    // keeps the reader aligned for the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                ITEMCOUNT_DESCRIPTOR.index -> builder.itemCount = deserializeInt()
                MAPRUNARN_DESCRIPTOR.index -> builder.mapRunArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REDRIVECOUNT_DESCRIPTOR.index -> builder.redriveCount = deserializeInt()
                // All three date fields are read as epoch seconds, so a CBOR value of 90.5 becomes
                // an instant 90.5 seconds after the Unix epoch.
                REDRIVEDATE_DESCRIPTOR.index -> builder.redriveDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEALIASARN_DESCRIPTOR.index -> builder.stateMachineAliasArn = deserializeString()
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                STATEMACHINEVERSIONARN_DESCRIPTOR.index -> builder.stateMachineVersionArn = deserializeString()
                // The status enum travels as its string value, and ExecutionStatus.fromValue turns
                // that string into the model type.
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null is the only way out of the otherwise endless loop and marks the end of the
                // map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct has been read, so it sees every decoded field before
    // build() is called.
    builder.correctErrors()
    return builder.build()
}
