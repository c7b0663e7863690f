/*
 * Decodes one CBOR S3ReportExportConfig structure into the model. It builds it up through a
 * builder: each field key the deserializer reports is matched against the six descriptors
 * registered on OBJ_DESCRIPTOR, and the decoded value is assigned to the matching builder
 * property. Fields missing from the input leave their builder property unset. The builder's
 * correctErrors runs before build produces the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportPackagingType
import aws.sdk.kotlin.services.codebuild.model.S3ReportExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucket"))
private val BUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("bucketOwner"))
private val ENCRYPTIONDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("encryptionDisabled"))
private val ENCRYPTIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("encryptionKey"))
private val PACKAGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("packaging"))
private val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("path"))
/**
 * A descriptor only takes part in the matching below if it is registered here; findNextFieldIndex
 * reports indexes relative to this object's field list.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("S3ReportExportConfig"))
    field(BUCKET_DESCRIPTOR)
    field(BUCKETOWNER_DESCRIPTOR)
    field(ENCRYPTIONDISABLED_DESCRIPTOR)
    field(ENCRYPTIONKEY_DESCRIPTOR)
    field(PACKAGING_DESCRIPTOR)
    field(PATH_DESCRIPTOR)
}

internal fun deserializeS3ReportExportConfigDocument(deserializer: CborDeserializer): S3ReportExportConfig = with(deserializer) {
    val builder = S3ReportExportConfig.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop continues until the structure reports no further field, so the input's key
            // order does not matter.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                BUCKETOWNER_DESCRIPTOR.index -> builder.bucketOwner = deserializeString()
                ENCRYPTIONDISABLED_DESCRIPTOR.index -> builder.encryptionDisabled = deserializeBoolean()
                ENCRYPTIONKEY_DESCRIPTOR.index -> builder.encryptionKey = deserializeString()
                // The packaging field is declared as an Enum kind but read as a plain string, then
                // mapped to ReportPackagingType by its wire value.
                PACKAGING_DESCRIPTOR.index -> builder.packaging = ReportPackagingType.fromValue(deserializeString())
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()

                // A null index ends the structure. Any unrecognised key has its value consumed by
                // skipValue, so the next lookup starts at the following key instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
