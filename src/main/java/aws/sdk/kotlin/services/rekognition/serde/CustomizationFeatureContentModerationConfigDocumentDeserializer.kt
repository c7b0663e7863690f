/*
 * Reads a CustomizationFeatureContentModerationConfig from CBOR. It walks the struct field by
 * field, stores each recognised field on a builder, and builds the result once the struct ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CustomizationFeatureContentModerationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("ConfidenceThreshold"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomizationFeatureContentModerationConfig"))
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
}

public fun deserializeCustomizationFeatureContentModerationConfigDocument(deserializer: CborDeserializer): CustomizationFeatureContentModerationConfig {
    val builder = CustomizationFeatureContentModerationConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null, which marks the end of the struct. A field
        // whose index does not match ConfidenceThreshold goes to skipValue, which consumes its
        // value so the next lookup starts at a field boundary.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCETHRESHOLD_DESCRIPTOR.index -> builder.confidenceThreshold = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
