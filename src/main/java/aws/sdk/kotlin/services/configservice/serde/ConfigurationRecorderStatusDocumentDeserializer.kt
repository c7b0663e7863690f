/*
 * Reads a ConfigurationRecorderStatus from a CBOR struct by matching each incoming key against the
 * field descriptors declared below and assigning the decoded value to a builder. Keys may arrive
 * in any order. Keys with no descriptor are skipped, and fields never seen stay unset on the
 * builder. OBJ_DESCRIPTOR must register every field descriptor, because the struct reader is
 * opened with it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorderStatus
import aws.sdk.kotlin.services.configservice.model.RecorderStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun CborDeserializer.deserializeConfigurationRecorderStatusDocument(): ConfigurationRecorderStatus {
    val builder = ConfigurationRecorderStatus.Builder()
    val objDeserializer = deserializeStruct(OBJ_DESCRIPTOR)
    // The loop runs once per key. findNextFieldIndex yields the matched descriptor's index, or
    // null once the struct ends, which breaks out.
    while (true) {
        when (objDeserializer.findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = objDeserializer.deserializeString()
            LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = objDeserializer.deserializeString()
            LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = objDeserializer.deserializeString()
            // Timestamps are read as epoch seconds, so a value of 90 becomes the instant 90
            // seconds after the Unix epoch. The same format applies to all three time fields.
            LASTSTARTTIME_DESCRIPTOR.index -> builder.lastStartTime = objDeserializer.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            // The enum is read as a plain string and mapped through RecorderStatus.fromValue.
            LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = RecorderStatus.fromValue(objDeserializer.deserializeString())
            LASTSTATUSCHANGETIME_DESCRIPTOR.index -> builder.lastStatusChangeTime = objDeserializer.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            LASTSTOPTIME_DESCRIPTOR.index -> builder.lastStopTime = objDeserializer.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            NAME_DESCRIPTOR.index -> builder.name = objDeserializer.deserializeString()
            RECORDING_DESCRIPTOR.index -> builder.recording = objDeserializer.deserializeBoolean()
            SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = objDeserializer.deserializeString()
            // Reaching the end of the struct stops the loop. Any other index belongs to a key this
            // code does not model, and its value is skipped so the reader stays positioned at the
            // next key.
            null -> break
            else -> objDeserializer.skipValue()
        }
    }

    // correctErrors runs on the builder before build, only after every key has been read.
    builder.correctErrors()
    return builder.build()
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorCode"))
private val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastErrorMessage"))
private val LASTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStartTime"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("lastStatus"))
private val LASTSTATUSCHANGETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStatusChangeTime"))
private val LASTSTOPTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStopTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val RECORDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("recording"))
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("servicePrincipal"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConfigurationRecorderStatus"))
    field(ARN_DESCRIPTOR)
    field(LASTERRORCODE_DESCRIPTOR)
    field(LASTERRORMESSAGE_DESCRIPTOR)
    field(LASTSTARTTIME_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(LASTSTATUSCHANGETIME_DESCRIPTOR)
    field(LASTSTOPTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RECORDING_DESCRIPTOR)
    field(SERVICEPRINCIPAL_DESCRIPTOR)
}
