/*
 * Reads one CBOR-encoded BuildArtifacts structure into the model, accepting its fields in whatever
 * order they arrive. The descriptors below give each wire key and its kind, and OBJ_DESCRIPTOR
 * groups them so that deserializeStruct can turn each key into a field index. The loop dispatches
 * on that index into a BuildArtifacts.Builder. A field absent from the input leaves its builder
 * property unset, and the builder is finished only after the whole struct has been read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess
import aws.sdk.kotlin.services.codebuild.model.BuildArtifacts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARTIFACTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("artifactIdentifier"))
/**
 * The field is declared as an Enum but travels as a string, so the loop reads a string and
 * converts it with BucketOwnerAccess.fromValue.
 */
private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val MD5SUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("md5sum"))
private val OVERRIDEARTIFACTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("overrideArtifactName"))
private val SHA256SUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sha256sum"))
/**
 * Each descriptor the loop below matches is registered here; a key with no registered descriptor
 * never resolves to that descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildArtifacts"))
    field(ARTIFACTIDENTIFIER_DESCRIPTOR)
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(MD5SUM_DESCRIPTOR)
    field(OVERRIDEARTIFACTNAME_DESCRIPTOR)
    field(SHA256SUM_DESCRIPTOR)
}

internal fun deserializeBuildArtifactsDocument(deserializer: CborDeserializer): BuildArtifacts {
    val builder = BuildArtifacts.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the struct. A key
        // that matches no descriptor falls to else, and its value is skipped so that reading stays
        // aligned with the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARTIFACTIDENTIFIER_DESCRIPTOR.index -> builder.artifactIdentifier = deserializeString()
                // For example, a bucketOwnerAccess value arrives as a plain string and is stored
                // as whatever BucketOwnerAccess.fromValue returns for it.
                BUCKETOWNERACCESS_DESCRIPTOR.index -> builder.bucketOwnerAccess = BucketOwnerAccess.fromValue(deserializeString())
                ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                MD5SUM_DESCRIPTOR.index -> builder.md5Sum = deserializeString()
                OVERRIDEARTIFACTNAME_DESCRIPTOR.index -> builder.overrideArtifactName = deserializeBoolean()
                SHA256SUM_DESCRIPTOR.index -> builder.sha256Sum = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present field has been assigned, just before build.
    builder.correctErrors()
    return builder.build()
}
