/*
 * Writes a DetectionFilter as a CBOR map of up to three float keys into a serializer that the
 * caller supplies. The fields are written in the order the descriptors list them.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MINBOUNDINGBOXHEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinBoundingBoxHeight"))
private val MINBOUNDINGBOXWIDTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinBoundingBoxWidth"))
private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectionFilter"))
    field(MINBOUNDINGBOXHEIGHT_DESCRIPTOR)
    field(MINBOUNDINGBOXWIDTH_DESCRIPTOR)
    field(MINCONFIDENCE_DESCRIPTOR)
}

/**
 * Each member is written only when it is non-null. For example, a filter with only minConfidence =
 * 80.0 becomes a one-key map holding MinConfidence, and an all-null filter becomes an empty map.
 */
internal fun serializeDetectionFilterDocument(serializer: Serializer, input: DetectionFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.minBoundingBoxHeight?.let { field(MINBOUNDINGBOXHEIGHT_DESCRIPTOR, it) }
        input.minBoundingBoxWidth?.let { field(MINBOUNDINGBOXWIDTH_DESCRIPTOR, it) }
        input.minConfidence?.let { field(MINCONFIDENCE_DESCRIPTOR, it) }
    }
}
