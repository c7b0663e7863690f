/*
 * Writes a CustomizationFeatureConfig as a CBOR-named struct through a generic Serializer, and
 * hands the nested content-moderation value to
 * serializeCustomizationFeatureContentModerationConfigDocument.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CustomizationFeatureConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTENTMODERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ContentModeration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomizationFeatureConfig"))
    field(CONTENTMODERATION_DESCRIPTOR)
}

public fun serializeCustomizationFeatureConfigDocument(serializer: Serializer, input: CustomizationFeatureConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When contentModeration is null, no field is written at all rather than an explicit null,
        // so an empty config serializes as an empty struct.
        input.contentModeration?.let { field(CONTENTMODERATION_DESCRIPTOR, it, ::serializeCustomizationFeatureContentModerationConfigDocument) }
    }
}
