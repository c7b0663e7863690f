/*
 * Reads a CBOR-encoded S3Config struct, which has a single known field, into an S3Config model
 * through its builder. Keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BUCKETACCESSROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("BucketAccessRoleArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3Config"))
    field(BUCKETACCESSROLEARN_DESCRIPTOR)
}

internal fun deserializeS3ConfigDocument(deserializer: CborDeserializer): S3Config {
    val builder = S3Config.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Ends when findNextFieldIndex returns null at the struct's end; for example, entries
    // BucketAccessRoleArn and Extra set the ARN, skip Extra, then stop.
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = iterator.deserializeString()
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Called once the struct is fully read, just before build.
    builder.correctErrors()
    return builder.build()
}
