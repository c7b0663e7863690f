/*
 * Encodes a ReportDestination as a struct whose single S3 field is written by
 * serializeReportDestinationS3Document.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportDestination"))
    field(S3_DESCRIPTOR)
}
internal fun serializeReportDestinationDocument(serializer: Serializer, input: ReportDestination) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3 is null nothing is written and the struct stays empty. Otherwise the nested
        // serializer is passed as a function reference to write the field's value.
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeReportDestinationS3Document) }
    }
}
