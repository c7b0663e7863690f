/*
 * Encodes a DetectProtectiveEquipmentRequest as a CBOR HTTP request body. The descriptors name the
 * struct and its two fields, and the body function writes the input through them into a single
 * serializer. Each field's own content is handed to a separate document serializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectProtectiveEquipmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * Both fields are of struct kind, so each value is written as a nested struct by its own document
 * serializer rather than as a scalar.
 */
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Image"))

private val SUMMARIZATIONATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SummarizationAttributes"))

/**
 * Groups the two field descriptors under one struct named by the CborSerialName trait;
 * serializeStruct uses it as the frame both fields are written into.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectProtectiveEquipmentRequest"))
    field(IMAGE_DESCRIPTOR)
    field(SUMMARIZATIONATTRIBUTES_DESCRIPTOR)
}

/**
 * Builds a new serializer on every call, so no encoded state carries over between requests;
 * context is not read here.
 */
internal fun serializeDetectProtectiveEquipmentOperationBody(context: ExecutionContext, input: DetectProtectiveEquipmentRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely, so a request with neither field set encodes as an
        // empty struct.
        input.image?.let { field(IMAGE_DESCRIPTOR, it, ::serializeImageDocument) }
        input.summarizationAttributes?.let { field(SUMMARIZATIONATTRIBUTES_DESCRIPTOR, it, ::serializeProtectiveEquipmentSummarizationAttributesDocument) }
    }
    // Runs after the struct block has closed, so the body holds the completed encoding.
    return serializer.toHttpBody()
}
