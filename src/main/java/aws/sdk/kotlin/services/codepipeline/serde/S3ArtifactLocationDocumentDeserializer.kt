/*
 * Decodes a CBOR map holding bucketName and objectKey into an S3ArtifactLocation. Each recognised
 * key's string is copied onto a builder, and the result is finished only once the map reports no
 * further fields. The object descriptor supplies the key-to-index lookup that drives the loop.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.S3ArtifactLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucketName"))
private val OBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("objectKey"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ArtifactLocation"))
    field(BUCKETNAME_DESCRIPTOR)
    field(OBJECTKEY_DESCRIPTOR)
}

internal fun deserializeS3ArtifactLocationDocument(deserializer: CborDeserializer): S3ArtifactLocation {
    val builder = S3ArtifactLocation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                OBJECTKEY_DESCRIPTOR.index -> builder.objectKey = deserializeString()
                // Input carrying extra keys still decodes: their values are skipped rather than
                // rejected. If both known keys are missing, the builder is still finished and
                // built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
