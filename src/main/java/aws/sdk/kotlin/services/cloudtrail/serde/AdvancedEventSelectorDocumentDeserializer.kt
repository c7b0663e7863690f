/*
 * Reads an AdvancedEventSelector from a CBOR map into a builder. It repeatedly asks the
 * deserializer for the index of the next known field until none remain. FieldSelectors is decoded
 * as a list whose elements are each read by deserializeAdvancedFieldSelectorDocument, Name is read
 * as a plain string, and keys not declared in OBJ_DESCRIPTOR are skipped. builder.correctErrors
 * runs before build, after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedEventSelector
import aws.sdk.kotlin.services.cloudtrail.model.AdvancedFieldSelector
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FIELDSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FieldSelectors"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AdvancedEventSelector"))

    field(FIELDSELECTORS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun deserializeAdvancedEventSelectorDocument(deserializer: CborDeserializer): AdvancedEventSelector {
    val builder = AdvancedEventSelector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, and that is the only
        // exit from this loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Matching is by the descriptor's index, so the order of keys in the input does
                // not matter.
                FIELDSELECTORS_DESCRIPTOR.index -> builder.fieldSelectors = deserializer.deserializeList(FIELDSELECTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdvancedFieldSelector>()
                    while (hasNextElement()) {
                        // A null list element is rejected with DeserializationException instead of
                        // being stored, so the resulting list never holds null.
                        val el0 = if (nextHasValue()) {
                            deserializeAdvancedFieldSelectorDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'FieldSelectors'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, so it sees the final values of fieldSelectors and
    // name.
    builder.correctErrors()
    return builder.build()
}
