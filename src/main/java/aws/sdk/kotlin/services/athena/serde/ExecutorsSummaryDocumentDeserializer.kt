/*
 * Reads an ExecutorsSummary from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ExecutorState
import aws.sdk.kotlin.services.athena.model.ExecutorType
import aws.sdk.kotlin.services.athena.model.ExecutorsSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR map key with its wire kind, and the registration below gives each
 * one the index that the loop matches on.
 */
private val EXECUTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutorId"))
private val EXECUTORSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ExecutorSize"))
/**
 * Though declared as Enum kind, these two are read with deserializeString, and the text is then
 * mapped through fromValue.
 */
private val EXECUTORSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExecutorState"))
private val EXECUTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ExecutorType"))
/**
 * Both date-time fields are Long kind and are stored as the raw long read from the map, with no
 * conversion here.
 */
private val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("StartDateTime"))
private val TERMINATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("TerminationDateTime"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutorsSummary"))
    field(EXECUTORID_DESCRIPTOR)
    field(EXECUTORSIZE_DESCRIPTOR)
    field(EXECUTORSTATE_DESCRIPTOR)
    field(EXECUTORTYPE_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(TERMINATIONDATETIME_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position, so it can decode one map nested in
 * a larger reply, such as one element of a list.
 */
internal fun deserializeExecutorsSummaryDocument(deserializer: CborDeserializer): ExecutorsSummary {
    val builder = ExecutorsSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXECUTORID_DESCRIPTOR.index -> builder.executorId = deserializeString()
                EXECUTORSIZE_DESCRIPTOR.index -> builder.executorSize = deserializeLong()
                EXECUTORSTATE_DESCRIPTOR.index -> builder.executorState = ExecutorState.fromValue(deserializeString())
                EXECUTORTYPE_DESCRIPTOR.index -> builder.executorType = ExecutorType.fromValue(deserializeString())
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeLong()
                TERMINATIONDATETIME_DESCRIPTOR.index -> builder.terminationDateTime = deserializeLong()
                // A null index ends the map, and keys outside these six go to skipValue, leaving
                // the builder untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the map is fully read, and members whose keys never appeared stay unset on
    // the builder.
    builder.correctErrors()
    return builder.build()
}
