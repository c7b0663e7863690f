/*
 * Writes DetectTextFilters as a struct with an optional word filter and an optional list of
 * regions of interest. The caller supplies the serializer, so this struct can be nested inside an
 * enclosing struct. Each region and the word filter are handed to other document serializers.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectTextFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * List kind, so its values are written through listField, not field.
 */
private val REGIONSOFINTEREST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RegionsOfInterest"))

private val WORDFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("WordFilter"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectTextFilters"))
    field(REGIONSOFINTEREST_DESCRIPTOR)
    field(WORDFILTER_DESCRIPTOR)
}

public fun serializeDetectTextFiltersDocument(serializer: Serializer, input: DetectTextFilters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written before the regions list even though the object descriptor lists it second; a
        // null value omits the field.
        input.wordFilter?.let { field(WORDFILTER_DESCRIPTOR, it, ::serializeDetectionFilterDocument) }
        // A null list omits the field, while an empty list still writes the field with no
        // elements.
        input.regionsOfInterest?.let { list ->
            listField(REGIONSOFINTEREST_DESCRIPTOR) {
                for (el0 in list) {
                    // asSdkSerializable pairs each region with serializeRegionOfInterestDocument
                    // so the list writer can encode it as a nested struct; elements keep their
                    // list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRegionOfInterestDocument))
                }
            }
        }
    }
}
