/*
 * Reads a SourceConfig structure from a CBOR stream the caller has already positioned, filling a
 * builder field by field and then building the object. Each element of the AdvancedEventSelectors
 * list goes to deserializeAdvancedEventSelectorDocument on the same deserializer, so the stream
 * position is shared and advances as nested values are read.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.SourceConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ADVANCEDEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))
private val APPLYTOALLREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ApplyToAllRegions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("SourceConfig"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(APPLYTOALLREGIONS_DESCRIPTOR)
}

public fun deserializeSourceConfigDocument(deserializer: CborDeserializer): SourceConfig {
    val builder = SourceConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh each time this key appears, so a repeated key replaces
                // the earlier list instead of appending to it.
                ADVANCEDEVENTSELECTORS_DESCRIPTOR.index -> builder.advancedEventSelectors = buildList {
                    deserializer.deserializeList(ADVANCEDEVENTSELECTORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the list throws instead of being added, so the
                            // built list never contains nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdvancedEventSelectors'.")
                            val el0 = deserializeAdvancedEventSelectorDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                APPLYTOALLREGIONS_DESCRIPTOR.index -> builder.applyToAllRegions = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field has been read and before build creates the object.
    builder.correctErrors()
    return builder.build()
}
