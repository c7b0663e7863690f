@file:JvmName("S3LogsConfigDocumentSerializerKt")

package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.S3LogsConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeS3LogsConfigDocument(serializer: Serializer, input: S3LogsConfig) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // status is written unconditionally, since it is read without a null check. The other
        // members are omitted when null.
        field(STATUS_DESCRIPTOR, input.status.value)
        input.location?.also { field(LOCATION_DESCRIPTOR, it) }
        input.encryptionDisabled?.also { field(ENCRYPTIONDISABLED_DESCRIPTOR, it) }
        // Enums go on the wire as their string value, which the deserializer reads back through
        // fromValue.
        input.bucketOwnerAccess?.also { field(BUCKETOWNERACCESS_DESCRIPTOR, it.value) }
        endStruct()
    }
}

private val BUCKETOWNERACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("bucketOwnerAccess"))

private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))

private val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("location"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * These names duplicate those in the deserializer and must stay identical for a round trip.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3LogsConfig"))
    field(BUCKETOWNERACCESS_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(LOCATION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}
