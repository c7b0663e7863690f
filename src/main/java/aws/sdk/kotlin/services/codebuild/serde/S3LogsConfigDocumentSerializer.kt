/*
 * Writes an S3LogsConfig through the generic Serializer. It uses the same field names and
 * descriptors that the CBOR deserializer matches. Status is always written, and the other three
 * fields are emitted only when they are set.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.S3LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeS3LogsConfigDocument(serializer: Serializer, input: S3LogsConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.status is read as non-null and written unconditionally, while location,
        // encryptionDisabled and bucketOwnerAccess are skipped when null, so an unset value
        // produces no key at all.
        field(STATUS_DESCRIPTOR, input.status.value)
        input.location?.let {field(LOCATION_DESCRIPTOR, it)}
        input.encryptionDisabled?.let {field(ENCRYPTIONDISABLED_DESCRIPTOR, it)}
        // Enum values are written as their string value, which deserializeS3LogsConfigDocument
        // turns back into an enum with fromValue.
        input.bucketOwnerAccess?.let {field(BUCKETOWNERACCESS_DESCRIPTOR, it.value)}
    }
}

private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))
private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * This descriptor repeats the reading side's struct name and field list, so the two stay in step
 * only if both are edited together.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("S3LogsConfig"))
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
