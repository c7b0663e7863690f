/*
 * Reads an InsightSelector from a CBOR map: an optional list of SourceEventCategory values and an
 * optional InsightType. Both are stored on the wire as strings and turned into enum values with
 * fromValue. The struct loop works the same way as the other document readers. Unknown keys are
 * skipped, and a null field index ends the loop. Nested lists are read through the outer
 * deserializer while the struct is open.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InsightSelector
import aws.sdk.kotlin.services.cloudtrail.model.InsightType
import aws.sdk.kotlin.services.cloudtrail.model.SourceEventCategory
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EVENTCATEGORIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventCategories"))

private val INSIGHTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InsightType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InsightSelector"))
    field(EVENTCATEGORIES_DESCRIPTOR)
    field(INSIGHTTYPE_DESCRIPTOR)
}

public fun deserializeInsightSelectorDocument(deserializer: CborDeserializer): InsightSelector {
    val builder = InsightSelector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read in place from the current position of the struct being decoded,
                // and the builder then takes the complete list.
                EVENTCATEGORIES_DESCRIPTOR.index -> builder.eventCategories = deserializer.deserializeList(EVENTCATEGORIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SourceEventCategory>()
                    while (hasNextElement()) {
                        // A null element is rejected with a DeserializationException rather than
                        // being dropped. For example, [a, null] fails the whole read.
                        val el0 = if (nextHasValue()) {
                            SourceEventCategory.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'EventCategories'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The enum arrives as a plain string and is passed to InsightType.fromValue.
                INSIGHTTYPE_DESCRIPTOR.index -> builder.insightType = deserializeString().let { InsightType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
