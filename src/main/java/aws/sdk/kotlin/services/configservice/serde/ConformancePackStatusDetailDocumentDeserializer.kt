/*
 * Reads a CBOR map into a ConformancePackStatusDetail, matching each key against eight field
 * descriptors and storing its value on a builder, while unknown keys are skipped. Strings are kept
 * as they are, the pack state is converted from its string form to an enum, and the two update
 * times are read as timestamps in epoch seconds. The result is built only after the whole map is
 * consumed, so if a key repeats, its last occurrence wins.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackState
import aws.sdk.kotlin.services.configservice.model.ConformancePackStatusDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CONFORMANCEPACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackArn"))

private val CONFORMANCEPACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackId"))

private val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackName"))

private val CONFORMANCEPACKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConformancePackState"))

private val CONFORMANCEPACKSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConformancePackStatusReason"))

/**
 * Both time fields are declared as timestamps here, but the format used to read them is chosen at
 * the read site below, not by the descriptor.
 */
private val LASTUPDATECOMPLETEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateCompletedTime"))

private val LASTUPDATEREQUESTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateRequestedTime"))

private val STACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackStatusDetail"))
    field(CONFORMANCEPACKARN_DESCRIPTOR)
    field(CONFORMANCEPACKID_DESCRIPTOR)
    field(CONFORMANCEPACKNAME_DESCRIPTOR)
    field(CONFORMANCEPACKSTATE_DESCRIPTOR)
    field(CONFORMANCEPACKSTATUSREASON_DESCRIPTOR)
    field(LASTUPDATECOMPLETEDTIME_DESCRIPTOR)
    field(LASTUPDATEREQUESTEDTIME_DESCRIPTOR)
    field(STACKARN_DESCRIPTOR)
}

internal fun deserializeConformancePackStatusDetailDocument(deserializer: CborDeserializer): ConformancePackStatusDetail {
    val builder = ConformancePackStatusDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKARN_DESCRIPTOR.index -> builder.conformancePackArn = deserializeString()
                CONFORMANCEPACKID_DESCRIPTOR.index -> builder.conformancePackId = deserializeString()
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                CONFORMANCEPACKSTATE_DESCRIPTOR.index -> builder.conformancePackState = ConformancePackState.fromValue(deserializeString())
                CONFORMANCEPACKSTATUSREASON_DESCRIPTOR.index -> builder.conformancePackStatusReason = deserializeString()
                // EPOCH_SECONDS reads the value as seconds since the Unix epoch, so a value of 90
                // gives an instant 90 seconds past it, not 90 milliseconds.
                LASTUPDATECOMPLETEDTIME_DESCRIPTOR.index -> builder.lastUpdateCompletedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEREQUESTEDTIME_DESCRIPTOR.index -> builder.lastUpdateRequestedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STACKARN_DESCRIPTOR.index -> builder.stackArn = deserializeString()
                // Only a missing next key, meaning the map is exhausted, leaves the loop. Every
                // other case keeps reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
