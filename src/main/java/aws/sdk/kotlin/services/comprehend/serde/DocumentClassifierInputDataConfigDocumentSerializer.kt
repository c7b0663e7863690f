/*
 * Serializes a DocumentClassifierInputDataConfig into a CBOR struct with two optional string
 * fields, LabelDelimiter and S3Uri, both registered on OBJ_DESCRIPTOR under those names.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierInputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val LABELDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LabelDelimiter"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentClassifierInputDataConfig"))
    field(LABELDELIMITER_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
}

internal fun serializeDocumentClassifierInputDataConfigDocument(serializer: Serializer, input: DocumentClassifierInputDataConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as null. An input with neither property set
        // therefore yields an empty struct.
        input.labelDelimiter?.let { field(LABELDELIMITER_DESCRIPTOR, it) }
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
    }
}
