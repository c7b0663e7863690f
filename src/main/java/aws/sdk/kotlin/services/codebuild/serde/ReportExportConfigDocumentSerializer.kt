/*
 * Writes a `ReportExportConfig` as a CBOR struct. It uses descriptors with the same wire names as
 * the matching deserializer, so the keys written here are the ones that reader looks for. Fields
 * that are null are left out of the struct entirely, and the nested S3 destination is written
 * through its own serializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EXPORTCONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("exportConfigType"))
private val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Destination"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportExportConfig"))
    field(EXPORTCONFIGTYPE_DESCRIPTOR)
    field(S3DESTINATION_DESCRIPTOR)
}

fun serializeReportExportConfigDocument(serializer: Serializer, input: ReportExportConfig): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string `value`, which the deserializer maps back with
        // `fromValue`.
        input.exportConfigType?.let { field(EXPORTCONFIGTYPE_DESCRIPTOR, it.value) } 
        // Passing `serializeS3ReportExportConfigDocument` as a function reference lets `field`
        // write the nested struct under this key using the same serializer.
        input.s3Destination?.let { field(S3DESTINATION_DESCRIPTOR, it, ::serializeS3ReportExportConfigDocument) }
    }
}
