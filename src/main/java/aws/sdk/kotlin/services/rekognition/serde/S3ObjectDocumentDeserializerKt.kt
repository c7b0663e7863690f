/*
 * Reads an S3Object from the current CBOR struct of a caller-supplied deserializer. The object
 * descriptor registers Bucket, Name and Version string fields; the loop asks for the next field
 * index, stores the matching string on the builder, skips anything unrecognized and stops when no
 * field remains. correctErrors then runs before the object is built.
 */
@file:JvmName("S3ObjectDocumentDeserializerKt")

package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Object
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Object"))
    field(BUCKET_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

fun deserializeS3ObjectDocument(deserializer: CborDeserializer): S3Object {
    val builder = S3Object.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: a struct holding Name, an unknown field and Version sets name and version,
            // skips the unknown value, and leaves bucket null.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
