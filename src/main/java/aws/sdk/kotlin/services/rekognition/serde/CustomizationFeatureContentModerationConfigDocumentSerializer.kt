/*
 * Writes a CustomizationFeatureContentModerationConfig as a CBOR-named struct holding at most one
 * Float field, ConfidenceThreshold. The CustomizationFeatureConfig serializer calls it for its
 * nested value.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CustomizationFeatureContentModerationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIDENCETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("ConfidenceThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomizationFeatureContentModerationConfig"))
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
}

public fun serializeCustomizationFeatureContentModerationConfigDocument(serializer: Serializer, input: CustomizationFeatureContentModerationConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The field is written only when confidenceThreshold is non-null, so an unset threshold
        // produces an empty struct.
        input.confidenceThreshold?.let { field(CONFIDENCETHRESHOLD_DESCRIPTOR, it) }
    }
}
