/*
 * Turns a CBOR map with bucket and key strings into an S3Location. Fields are read in whatever
 * order they appear and assigned to a builder, which is built after the loop ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucket"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("key"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Location"))
    field(BUCKET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
}

internal fun deserializeS3LocationDocument(deserializer: CborDeserializer): S3Location {
    val builder = S3Location.Builder()
    // The descriptor ties "bucket" and "key" to indices. For example, a map {"key": "a", "bucket":
    // "b"} sets key first, then bucket, and finishes with both set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, once all fields have been read.
    return builder.correctErrors().build()
}
