/*
 * Reads one CBOR-encoded CommandExecution map into a CommandExecution model. Each private field
 * descriptor pairs a wire key with a serial kind. OBJ_DESCRIPTOR gathers these descriptors so the
 * struct reader can map each key it meets to a descriptor index.
 * deserializeCommandExecutionDocument walks the map one field at a time, fills a
 * CommandExecution.Builder, and hands the nested logs value to deserializeLogsLocationDocument,
 * while keys it does not recognise are skipped rather than rejected. The builder goes through
 * correctErrors and then build only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CommandExecution
import aws.sdk.kotlin.services.codebuild.model.CommandType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("command"))

private val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("endTime"))

/**
 * exitCode is carried as a string on the wire, not as a number, so it is read with
 * deserializeString.
 */
private val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("exitCode"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))

/**
 * Struct kind: the logs value is a nested map, read by its own document deserializer rather than
 * by a scalar call.
 */
private val LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("logs"))

private val SANDBOXARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxArn"))

private val SANDBOXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sandboxId"))

private val STANDARDERRCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("standardErrContent"))

private val STANDARDOUTPUTCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("standardOutputContent"))

private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val SUBMITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("submitTime"))

/**
 * Declared with the Enum kind, but the loop reads the value as a string and converts it with
 * CommandType.fromValue.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * A field must be registered here for findNextFieldIndex to return its index; a key with no
 * registered descriptor falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CommandExecution"))
    field(COMMAND_DESCRIPTOR)
    field(ENDTIME_DESCRIPTOR)
    field(EXITCODE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LOGS_DESCRIPTOR)
    field(SANDBOXARN_DESCRIPTOR)
    field(SANDBOXID_DESCRIPTOR)
    field(STANDARDERRCONTENT_DESCRIPTOR)
    field(STANDARDOUTPUTCONTENT_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBMITTIME_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeCommandExecutionDocument(deserializer: CborDeserializer): CommandExecution {
    val builder = CommandExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, meaning the map has no more entries; the
        // labelled break leaves the while loop, not just the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMAND_DESCRIPTOR.index -> builder.command = deserializeString()
                // Timestamps are decoded as epoch seconds, so a wire value of 90 is read as 90
                // seconds past the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Passes the outer deserializer so the nested logs map is read from the current
                // position in the same stream.
                LOGS_DESCRIPTOR.index -> builder.logs = deserializeLogsLocationDocument(deserializer)
                SANDBOXARN_DESCRIPTOR.index -> builder.sandboxArn = deserializeString()
                SANDBOXID_DESCRIPTOR.index -> builder.sandboxId = deserializeString()
                STANDARDERRCONTENT_DESCRIPTOR.index -> builder.standardErrContent = deserializeString()
                STANDARDOUTPUTCONTENT_DESCRIPTOR.index -> builder.standardOutputContent = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                SUBMITTIME_DESCRIPTOR.index -> builder.submitTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null string leaves type unset because let is skipped; a non-null string is
                // mapped through CommandType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                    ?.let { CommandType.fromValue(it) } 
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the builder's final state before build
    // creates the model.
    builder.correctErrors()
    return builder.build()
}
