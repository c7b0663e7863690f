@file:JvmName("S3LogsConfigDocumentDeserializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess
import aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType
import aws.sdk.kotlin.services.codebuild.model.S3LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeS3LogsConfigDocument(deserializer: CborDeserializer): S3LogsConfig {
    val builder = S3LogsConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            // Each descriptor gets its index when it is added to OBJ_DESCRIPTOR. A descriptor not
            // listed there can never match, so its field would be skipped.
            when (findNextFieldIndex()) {
                // The wire carries the enum's string value, which is turned back into a
                // BucketOwnerAccess here.
                BUCKETOWNERACCESS_DESCRIPTOR.index -> builder.bucketOwnerAccess = deserializeString().let { BucketOwnerAccess.fromValue(it) }
                ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { LogsConfigStatusType.fromValue(it) }
                // A null index means the map has no more entries, so reading stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state before
    // build().
    builder.correctErrors()
    return builder.build()
}

private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))

private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * These serial names must match the map keys written by serializeS3LogsConfigDocument, or those
 * fields fall through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3LogsConfig"))
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
