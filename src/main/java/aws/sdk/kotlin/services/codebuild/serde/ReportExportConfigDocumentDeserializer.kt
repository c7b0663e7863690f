/*
 * Decodes a CBOR map into a `ReportExportConfig`, using the same key-to-index dispatch as the
 * report reader. The export type is read as a string and mapped to its enum. The S3 destination is
 * handed to its own document deserializer on the shared stream. Unrecognised keys are skipped, and
 * the builder is corrected once the map is exhausted.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportExportConfig
import aws.sdk.kotlin.services.codebuild.model.ReportExportConfigType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXPORTCONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("exportConfigType"))
private val S3DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("s3Destination"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportExportConfig"))
    field(EXPORTCONFIGTYPE_DESCRIPTOR)
    field(S3DESTINATION_DESCRIPTOR)
}

fun deserializeReportExportConfigDocument(deserializer: CborDeserializer): ReportExportConfig {
    val builder = ReportExportConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        while(true) {
            when(findNextFieldIndex()) {
                // The wire value is a string, so it is converted to the enum with `fromValue`
                // instead of being read as an enum kind.
                EXPORTCONFIGTYPE_DESCRIPTOR.index -> builder.exportConfigType = deserializeString().let { ReportExportConfigType.fromValue(it) }
                // The nested reader consumes the whole `s3Destination` map before control returns
                // to this loop.
                S3DESTINATION_DESCRIPTOR.index -> builder.s3Destination = deserializeS3ReportExportConfigDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
        // This runs once, after the null index has ended the loop, and before `build`.
        builder.correctErrors()
    }
    return builder.build()
}
