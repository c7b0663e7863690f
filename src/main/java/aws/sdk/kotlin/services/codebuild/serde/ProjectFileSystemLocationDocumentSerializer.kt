/*
 * Writes a ProjectFileSystemLocation as a CBOR-style struct, using the same wire names as the
 * matching deserializer. Null properties are left out rather than written as null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mountOptions"))
private val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mountPoint"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectFileSystemLocation"))
    field(IDENTIFIER_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(MOUNTPOINT_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * beginStruct opens the struct and endStruct must close it. The write order (type, location,
 * mountPoint, identifier, mountOptions) differs from the descriptor order. That is harmless,
 * because the reader matches fields by name.
 */
public fun serializeProjectFileSystemLocationDocument(serializer: Serializer, input: ProjectFileSystemLocation): Unit = with(serializer) {
    val objOuter = this.beginStruct(OBJ_DESCRIPTOR)
    // The enum is written as its string value, which the deserializer turns back with
    // FileSystemType.fromValue.
    input.type?.let { objOuter.field(TYPE_DESCRIPTOR, it.value) }
    input.location?.let { objOuter.field(LOCATION_DESCRIPTOR, it) }
    input.mountPoint?.let { objOuter.field(MOUNTPOINT_DESCRIPTOR, it) }
    input.identifier?.let { objOuter.field(IDENTIFIER_DESCRIPTOR, it) }
    input.mountOptions?.let { objOuter.field(MOUNTOPTIONS_DESCRIPTOR, it) }
    objOuter.endStruct()
}
