/*
 * Builds an S3Destination from the current CBOR struct in a caller-supplied deserializer, reading
 * the Bucket and KeyPrefix strings by matching field indexes against the object descriptor. Fields
 * the descriptor does not list are skipped.
 */
@file:JvmName("S3DestinationDocumentDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyPrefix"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Destination"))
    field(BUCKET_DESCRIPTOR)
    field(KEYPREFIX_DESCRIPTOR)
}

fun deserializeS3DestinationDocument(deserializer: CborDeserializer): S3Destination {
    val builder = S3Destination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A repeated field overwrites the earlier value, since each match simply assigns to
            // the builder; null marks the end of the struct.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEYPREFIX_DESCRIPTOR.index -> builder.keyPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
