/*
 * Reads one CBOR-encoded ProjectFileSystemLocation struct into a model object. Each field
 * descriptor pairs a wire name with a kind, and the object descriptor registers all five fields.
 * The deserialize function walks the struct and sends each recognized field index to the matching
 * builder property. It then calls correctErrors on the builder and builds the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.FileSystemType
import aws.sdk.kotlin.services.codebuild.model.ProjectFileSystemLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("identifier"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mountOptions"))
private val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("mountPoint"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * The indexes compared in the loop below come from this registration, so a field whose descriptor
 * is not added here can never be matched by name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectFileSystemLocation"))
    field(IDENTIFIER_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(MOUNTPOINT_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeProjectFileSystemLocationDocument(deserializer: CborDeserializer): ProjectFileSystemLocation {
    val builder = ProjectFileSystemLocation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can arrive in any order, because each one is dispatched by index. The loop ends
        // only when findNextFieldIndex returns null, once no fields remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeString()
                MOUNTPOINT_DESCRIPTOR.index -> builder.mountPoint = deserializeString()
                // The enum arrives as its string value, and FileSystemType.fromValue maps that
                // text to the enum type.
                TYPE_DESCRIPTOR.index -> builder.type = FileSystemType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct block, after every field has been read and before build.
        // Properties missing from the input are still unset at this point.
        builder.correctErrors()
    }
    return builder.build()
}
