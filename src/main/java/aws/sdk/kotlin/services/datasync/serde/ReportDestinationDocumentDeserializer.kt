/*
 * Decodes a CBOR ReportDestination map whose only recognized key, S3, holds a nested struct. That
 * struct is handed to deserializeReportDestinationS3Document on the same deserializer. Any other
 * key's value is skipped, and the builder is finalized after the map closes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportDestination"))
    field(S3_DESCRIPTOR)
}
internal fun deserializeReportDestinationDocument(deserializer: CborDeserializer): ReportDestination {
    val builder = ReportDestination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole S3 map from the shared stream, so this loop
                // resumes at the key that follows it.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeReportDestinationS3Document(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
