/*
 * Reads one S3LogsConfig structure from a CBOR stream. deserializeS3LogsConfigDocument walks the
 * struct's fields with findNextFieldIndex and matches each index against the private descriptors
 * declared below. It copies each matched value into an S3LogsConfig builder. A field can only be
 * recognised if its descriptor is registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BucketOwnerAccess
import aws.sdk.kotlin.services.codebuild.model.LogsConfigStatusType
import aws.sdk.kotlin.services.codebuild.model.S3LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeS3LogsConfigDocument(deserializer: CborDeserializer): S3LogsConfig {
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = S3LogsConfig.Builder()

        // The loop continues until the stream reports no further fields, so fields may arrive in
        // any order.
        while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as plain strings and are converted with fromValue, the
                // reverse of the .value the serializer writes.
                BUCKETOWNERACCESS_DESCRIPTOR.index -> builder.bucketOwnerAccess = BucketOwnerAccess.fromValue(deserializeString())
                ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = deserializeBoolean()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = LogsConfigStatusType.fromValue(deserializeString())
                
                // A null index ends the struct, and any name not listed in OBJ_DESCRIPTOR goes to
                // skipValue, which consumes it without storing it.
                null -> break
                else -> skipValue()
            }
        }

        // This runs only after the loop, so it sees every field the stream supplied before build()
        // produces the value.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}

private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * The CborSerialName trait names the struct S3LogsConfig, and the four fields listed here are the
 * only ones the when above can match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("S3LogsConfig"))
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
