/*
 * Writes a ProjectArtifacts value as a CBOR structure through the Smithy serializer.
 * serializeProjectArtifactsDocument opens a struct with OBJ_DESCRIPTOR, emits one field per
 * property using the private field descriptors, and then closes the struct. The descriptors carry
 * each field's wire name and kind. Enum properties are written as their string value, and every
 * property except type is omitted when null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeProjectArtifactsDocument(serializer: Serializer, input: ProjectArtifacts): Unit = with(serializer) {
    val objDescriptor = beginStruct(OBJ_DESCRIPTOR)
    // type is written unconditionally, so it appears in every encoded struct. Enum fields pass
    // .value, the raw wire string, rather than the Kotlin enum object.
    objDescriptor.field(TYPE_DESCRIPTOR, input.type.value)
    // A null optional property produces no key at all rather than a CBOR null, so a
    // ProjectArtifacts with only type set encodes as a one-entry map.
    input.location?.let { objDescriptor.field(LOCATION_DESCRIPTOR, it) }
    input.path?.let { objDescriptor.field(PATH_DESCRIPTOR, it) }
    input.namespaceType?.let { objDescriptor.field(NAMESPACETYPE_DESCRIPTOR, it.value) }
    input.name?.let { objDescriptor.field(NAME_DESCRIPTOR, it) }
    input.packaging?.let { objDescriptor.field(PACKAGING_DESCRIPTOR, it.value) }
    input.overrideArtifactName?.let { objDescriptor.field(OVERRIDEARTIFACTNAME_DESCRIPTOR, it) }
    input.encryptionDisabled?.let { objDescriptor.field(ENCRYPTIONDISABLED_DESCRIPTOR, it) }
    input.artifactIdentifier?.let { objDescriptor.field(ARTIFACTIDENTIFIER_DESCRIPTOR, it) }
    input.bucketOwnerAccess?.let { objDescriptor.field(BUCKETOWNERACCESS_DESCRIPTOR, it.value) }
    // endStruct closes the map opened by beginStruct, so every field call has to come before it.
    objDescriptor.endStruct()
}

private val ARTIFACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("artifactIdentifier"))

private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))

private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val NAMESPACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("namespaceType"))

private val OVERRIDEARTIFACTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("overrideArtifactName"))

private val PACKAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("packaging"))

private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("path"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * Top-level properties initialise in declaration order, so this must stay below the field
 * descriptors it references. The alphabetical registration order here does not change the order in
 * which the function above writes fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectArtifacts"))
    field(ARTIFACTIDENTIFIER_DESCRIPTOR)
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NAMESPACETYPE_DESCRIPTOR)
    field(OVERRIDEARTIFACTNAME_DESCRIPTOR)
    field(PACKAGING_DESCRIPTOR)
    field(PATH_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
