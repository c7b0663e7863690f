/*
 * Writes an Options value into a struct through the given Serializer, naming each field with a
 * CBOR serial name held in a file-private descriptor. The function opens the struct with
 * OBJ_DESCRIPTOR, writes each non-null property in the order of the calls below, then closes it.
 * beginStruct must therefore come before all field writes, and endStruct must come after them. A
 * null property is left out of the output rather than written as null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Options
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeOptionsDocument(serializer: Serializer, input: Options) {
    val objd0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Enum-typed properties are written as their value property under an Enum descriptor; for
    // example, a set verifyMode adds one VerifyMode entry, while an unset one adds nothing.
    input.verifyMode?.let { field0 -> objd0.field(VERIFYMODE_DESCRIPTOR, field0.value) }
    input.overwriteMode?.let { field0 -> objd0.field(OVERWRITEMODE_DESCRIPTOR, field0.value) }
    input.atime?.let { field0 -> objd0.field(ATIME_DESCRIPTOR, field0.value) }
    input.mtime?.let { field0 -> objd0.field(MTIME_DESCRIPTOR, field0.value) }
    input.uid?.let { field0 -> objd0.field(UID_DESCRIPTOR, field0.value) }
    input.gid?.let { field0 -> objd0.field(GID_DESCRIPTOR, field0.value) }
    input.preserveDeletedFiles?.let { field0 -> objd0.field(PRESERVEDELETEDFILES_DESCRIPTOR, field0.value) }
    input.preserveDevices?.let { field0 -> objd0.field(PRESERVEDEVICES_DESCRIPTOR, field0.value) }
    input.posixPermissions?.let { field0 -> objd0.field(POSIXPERMISSIONS_DESCRIPTOR, field0.value) }
    // bytesPerSecond is the only property passed as-is, which matches the Long kind of its
    // descriptor.
    input.bytesPerSecond?.let { field0 -> objd0.field(BYTESPERSECOND_DESCRIPTOR, field0) }
    input.taskQueueing?.let { field0 -> objd0.field(TASKQUEUEING_DESCRIPTOR, field0.value) }
    input.logLevel?.let { field0 -> objd0.field(LOGLEVEL_DESCRIPTOR, field0.value) }
    input.transferMode?.let { field0 -> objd0.field(TRANSFERMODE_DESCRIPTOR, field0.value) }
    input.securityDescriptorCopyFlags?.let { field0 -> objd0.field(SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR, field0.value) }
    input.objectTags?.let { field0 -> objd0.field(OBJECTTAGS_DESCRIPTOR, field0.value) }
    // Must run after the last field write, because it ends the struct begun by beginStruct.
    objd0.endStruct()
}

private val VERIFYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("VerifyMode"))

private val OVERWRITEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OverwriteMode"))

private val ATIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Atime"))

private val MTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mtime"))

private val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Uid"))

private val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Gid"))

private val PRESERVEDELETEDFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreserveDeletedFiles"))

private val PRESERVEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PreserveDevices"))

private val POSIXPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PosixPermissions"))

/**
 * This is the only descriptor here whose kind is Long; every other field in this file is declared
 * as Enum.
 */
private val BYTESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("BytesPerSecond"))

private val TASKQUEUEING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TaskQueueing"))

private val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LogLevel"))

private val TRANSFERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TransferMode"))

private val SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("SecurityDescriptorCopyFlags"))

private val OBJECTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectTags"))

/**
 * Lists the fields in alphabetical order of serial name, which differs from the write order above.
 * It is declared after the field descriptors because Kotlin initializes top-level properties in
 * textual order, so referencing them earlier would hand null values to the builder.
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
