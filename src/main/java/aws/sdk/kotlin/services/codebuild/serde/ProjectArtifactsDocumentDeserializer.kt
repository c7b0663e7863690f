/*
 * Turns a CBOR ProjectArtifacts map into the model object. Ten descriptors, each tagged with its
 * wire key and kind, are registered in OBJ_DESCRIPTOR. The deserialize function loops over the
 * map's keys, dispatches on the matched descriptor index, and sets the corresponding builder
 * property. Enum fields are read as strings and converted through each enum's fromValue, booleans
 * are read with deserializeBoolean, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ArtifactNamespace
import aws.sdk.kotlin.services.codebuild.model.ArtifactPackaging
import aws.sdk.kotlin.services.codebuild.model.ArtifactsType
import aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess
import aws.sdk.kotlin.services.codebuild.model.ProjectArtifacts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARTIFACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("artifactIdentifier"))

/**
 * Declared with SerialKind.Enum, yet the value is read as a text string; the conversion to the
 * enum type happens in the loop.
 */
private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))

/**
 * A Boolean kind, so its value is read with deserializeBoolean rather than as a string.
 */
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val NAMESPACETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("namespaceType"))

private val OVERRIDEARTIFACTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("overrideArtifactName"))

private val PACKAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("packaging"))

private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("path"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * Registering a descriptor here gives it the index the when branches compare against, so every
 * descriptor used in the loop must appear in this block.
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

fun deserializeProjectArtifactsDocument(deserializer: CborDeserializer): ProjectArtifacts {
    val builder = ProjectArtifacts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARTIFACTIDENTIFIER_DESCRIPTOR.index -> builder.artifactIdentifier = deserializeString()
                // For example, a bucketOwnerAccess value is read as a string and passed to
                // BucketOwnerAccess.fromValue before being stored. namespaceType, packaging and
                // type follow the same pattern with their own enums.
                BUCKETOWNERACCESS_DESCRIPTOR.index -> builder.bucketOwnerAccess = BucketOwnerAccess.fromValue(deserializeString())
                ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NAMESPACETYPE_DESCRIPTOR.index -> builder.namespaceType = ArtifactNamespace.fromValue(deserializeString())
                OVERRIDEARTIFACTNAME_DESCRIPTOR.index -> builder.overrideArtifactName = deserializeBoolean()
                PACKAGING_DESCRIPTOR.index -> builder.packaging = ArtifactPackaging.fromValue(deserializeString())
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ArtifactsType.fromValue(deserializeString())
                // findNextFieldIndex yields null once the map has no more keys, ending the loop. A
                // key without a registered descriptor falls to skipValue, so the reader moves past
                // its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
