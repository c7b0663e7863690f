/*
 * Writes an InsightSelector as a CBOR struct using the same descriptors and key names that the
 * matching reader expects. Null properties are left out entirely, not written as null. The reader
 * finds fields by key, not by position, so the order here (insightType before eventCategories)
 * does not have to follow the order the descriptor registers them in.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InsightSelector
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventCategories"))

private val INSIGHTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InsightType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InsightSelector"))
    field(EVENTCATEGORIES_DESCRIPTOR)
    field(INSIGHTTYPE_DESCRIPTOR)
}

public fun serializeInsightSelectorDocument(serializer: Serializer, input: InsightSelector) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, the same value fromValue turns back into the
        // enum on read.
        input.insightType?.let { field(INSIGHTTYPE_DESCRIPTOR, it.value) }
        input.eventCategories?.let { list0 ->
            listField(EVENTCATEGORIES_DESCRIPTOR) {
                for (element0 in list0) {
                    // Each category is written as its string value. An empty list still gives an
                    // empty EventCategories list rather than no key at all.
                    serializeString(element0.value)
                }
            }
        }
    }
}
