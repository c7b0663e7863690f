/*
 * Reads a CBOR-encoded Options struct into an Options value, field by field. Fifteen descriptors
 * name the keys. BytesPerSecond is read as a Long, and the other fourteen are read as strings and
 * converted to their enum types with fromValue. Keys that match no descriptor are skipped. The
 * loop stops only when the deserializer reports no further field, after which the builder is
 * finished and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Atime
import aws.sdk.kotlin.services.datasync.model.Gid
import aws.sdk.kotlin.services.datasync.model.LogLevel
import aws.sdk.kotlin.services.datasync.model.Mtime
import aws.sdk.kotlin.services.datasync.model.ObjectTags
import aws.sdk.kotlin.services.datasync.model.Options
import aws.sdk.kotlin.services.datasync.model.OverwriteMode
import aws.sdk.kotlin.services.datasync.model.PosixPermissions
import aws.sdk.kotlin.services.datasync.model.PreserveDeletedFiles
import aws.sdk.kotlin.services.datasync.model.PreserveDevices
import aws.sdk.kotlin.services.datasync.model.SmbSecurityDescriptorCopyFlags
import aws.sdk.kotlin.services.datasync.model.TaskQueueing
import aws.sdk.kotlin.services.datasync.model.TransferMode
import aws.sdk.kotlin.services.datasync.model.Uid
import aws.sdk.kotlin.services.datasync.model.VerifyMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a serial kind with the exact CBOR key. A key spelled differently in the
 * data matches nothing and goes to skipValue.
 */
private val ATIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Atime"))
/**
 * This is the only numeric field. It is read with deserializeLong, so its value must fit in a
 * Kotlin Long.
 */
private val BYTESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesPerSecond"))
private val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Gid"))
private val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LogLevel"))
private val MTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mtime"))
private val OBJECTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectTags"))
private val OVERWRITEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OverwriteMode"))
private val POSIXPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PosixPermissions"))
private val PRESERVEDELETEDFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreserveDeletedFiles"))
private val PRESERVEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreserveDevices"))
/**
 * The CBOR key is SecurityDescriptorCopyFlags, while the decoded type is
 * SmbSecurityDescriptorCopyFlags. Only the key has to match the data.
 */
private val SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SecurityDescriptorCopyFlags"))
private val TASKQUEUEING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskQueueing"))
private val TRANSFERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TransferMode"))
private val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Uid"))
private val VERIFYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("VerifyMode"))
/**
 * findNextFieldIndex matches keys against the descriptors registered here, so each field handled
 * in the loop below must appear in this list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Options"))
    field(ATIME_DESCRIPTOR)
    field(BYTESPERSECOND_DESCRIPTOR)
    field(GID_DESCRIPTOR)
    field(LOGLEVEL_DESCRIPTOR)
    field(MTIME_DESCRIPTOR)
    field(OBJECTTAGS_DESCRIPTOR)
    field(OVERWRITEMODE_DESCRIPTOR)
    field(POSIXPERMISSIONS_DESCRIPTOR)
    field(PRESERVEDELETEDFILES_DESCRIPTOR)
    field(PRESERVEDEVICES_DESCRIPTOR)
    field(SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR)
    field(TASKQUEUEING_DESCRIPTOR)
    field(TRANSFERMODE_DESCRIPTOR)
    field(UID_DESCRIPTOR)
    field(VERIFYMODE_DESCRIPTOR)
}

internal fun deserializeOptionsDocument(deserializer: CborDeserializer): Options {
    val builder = Options.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. For example, {"BytesPerSecond": 1048576, "Extra": 1} sets
        // bytesPerSecond to 1048576 on the first pass, skips Extra on the second, and gets null on
        // the third, which exits the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Enum fields are read as text first and then converted by each enum type's
                // fromValue. The conversion logic is not in this function.
                ATIME_DESCRIPTOR.index -> builder.atime = Atime.fromValue(deserializeString())
                // Fields absent from the data are never assigned, so the builder keeps whatever it
                // held for them. A key repeated in the data keeps its last value, because each
                // match simply overwrites.
                BYTESPERSECOND_DESCRIPTOR.index -> builder.bytesPerSecond = deserializeLong()
                GID_DESCRIPTOR.index -> builder.gid = Gid.fromValue(deserializeString())
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = LogLevel.fromValue(deserializeString())
                MTIME_DESCRIPTOR.index -> builder.mtime = Mtime.fromValue(deserializeString())
                OBJECTTAGS_DESCRIPTOR.index -> builder.objectTags = ObjectTags.fromValue(deserializeString())
                OVERWRITEMODE_DESCRIPTOR.index -> builder.overwriteMode = OverwriteMode.fromValue(deserializeString())
                POSIXPERMISSIONS_DESCRIPTOR.index -> builder.posixPermissions = PosixPermissions.fromValue(deserializeString())
                PRESERVEDELETEDFILES_DESCRIPTOR.index -> builder.preserveDeletedFiles = PreserveDeletedFiles.fromValue(deserializeString())
                PRESERVEDEVICES_DESCRIPTOR.index -> builder.preserveDevices = PreserveDevices.fromValue(deserializeString())
                SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR.index -> builder.securityDescriptorCopyFlags = SmbSecurityDescriptorCopyFlags.fromValue(deserializeString())
                TASKQUEUEING_DESCRIPTOR.index -> builder.taskQueueing = TaskQueueing.fromValue(deserializeString())
                TRANSFERMODE_DESCRIPTOR.index -> builder.transferMode = TransferMode.fromValue(deserializeString())
                UID_DESCRIPTOR.index -> builder.uid = Uid.fromValue(deserializeString())
                VERIFYMODE_DESCRIPTOR.index -> builder.verifyMode = VerifyMode.fromValue(deserializeString())
                // Null means the struct has no more fields. Any index that is not listed above
                // falls to skipValue, so unknown keys are consumed without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs on the builder after all fields are read and before build() constructs the Options.
    builder.correctErrors()
    return builder.build()
}
