/*
 * Reads an S3ImportSource from the CBOR struct at the caller's deserializer position. Each key is
 * matched against three string field descriptors, and its value is stored in a builder. Unknown
 * keys are skipped, and the loop ends when no field remains. The builder then goes through
 * correctErrors and build to produce the model object.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.S3ImportSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketAccessRoleArn"))

private val S3BUCKETREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketRegion"))

private val S3LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3LocationUri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ImportSource"))
    field(S3BUCKETACCESSROLEARN_DESCRIPTOR)
    field(S3BUCKETREGION_DESCRIPTOR)
    field(S3LOCATIONURI_DESCRIPTOR)
}

internal fun deserializeS3ImportSourceDocument(deserializer: CborDeserializer): S3ImportSource {
    val builder = S3ImportSource.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are dispatched by descriptor index, so their order in the payload does not
            // matter, and a repeated key overwrites the earlier value.
            when(findNextFieldIndex()) {
                S3BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.s3BucketAccessRoleArn = deserializeString()
                S3BUCKETREGION_DESCRIPTOR.index -> builder.s3BucketRegion = deserializeString()
                S3LOCATIONURI_DESCRIPTOR.index -> builder.s3LocationUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the payload are still unset on the builder at this point, and
    // correctErrors is applied before build reads them.
    builder.correctErrors()
    return builder.build()
}
