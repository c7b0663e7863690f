/*
 * Decodes one CBOR map from a CloudTrail response into an AdvancedFieldSelector. Each map key is
 * matched to one of seven field descriptors: six lists of strings and one plain string. The
 * deserializer walks the map key by key, collects each list into a fresh collection and stores it
 * on a builder. Keys that match no descriptor are skipped. Once the map ends, the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedFieldSelector
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a wire kind with the exact CBOR key it must match, so renaming a key
 * string changes which response entries are recognised.
 */
private val ENDSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EndsWith"))
private val EQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Equals"))
/**
 * Field is the only scalar member; every other descriptor is a List of strings.
 */
private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Field"))
private val NOTENDSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotEndsWith"))
private val NOTEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotEquals"))
private val NOTSTARTSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NotStartsWith"))
private val STARTSWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StartsWith"))
/**
 * Registering each field here gives it the index that findNextFieldIndex reports, so a descriptor
 * left out of this block would never be matched and its key would fall through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AdvancedFieldSelector"))
    field(ENDSWITH_DESCRIPTOR)
    field(EQUALS_DESCRIPTOR)
    field(FIELD_DESCRIPTOR)
    field(NOTENDSWITH_DESCRIPTOR)
    field(NOTEQUALS_DESCRIPTOR)
    field(NOTSTARTSWITH_DESCRIPTOR)
    field(STARTSWITH_DESCRIPTOR)
}

/**
 * The caller's deserializer must be positioned at the start of the selector map, because
 * deserializeStruct reads that map's keys until it ends.
 */
internal fun deserializeAdvancedFieldSelectorDocument(deserializer: CborDeserializer): AdvancedFieldSelector {
    val builder = AdvancedFieldSelector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. The loop ends only when findNextFieldIndex returns null at the
        // end of the map.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ENDSWITH_DESCRIPTOR.index -> {
                    // A new list is built for each occurrence of the key. If a response repeats
                    // EndsWith, the later list replaces the earlier one instead of being merged
                    // with it.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ENDSWITH_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            // A null element fails the whole selector instead of being dropped.
                            // For example, ["a", null] throws on the second element, and ["a",
                            // "b"] yields a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'EndsWith'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after every element has been read. A failure
                    // partway through leaves endsWith unset on the builder.
                    builder.endsWith = col0
                }
                EQUALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(EQUALS_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'Equals'.")
                            col0.add(el0)
                        }
                    }
                    builder.equals = col0
                }
                // Field is read straight from the current value with no null check, unlike the
                // list elements above.
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                NOTENDSWITH_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NOTENDSWITH_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'NotEndsWith'.")
                            col0.add(el0)
                        }
                    }
                    builder.notEndsWith = col0
                }
                NOTEQUALS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NOTEQUALS_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'NotEquals'.")
                            col0.add(el0)
                        }
                    }
                    builder.notEquals = col0
                }
                NOTSTARTSWITH_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(NOTSTARTSWITH_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'NotStartsWith'.")
                            col0.add(el0)
                        }
                    }
                    builder.notStartsWith = col0
                }
                STARTSWITH_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(STARTSWITH_DESCRIPTOR) {
                        loop@while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'StartsWith'.")
                            col0.add(el0)
                        }
                    }
                    builder.startsWith = col0
                }
                // A null index means the map is exhausted. Any other unmatched index goes to
                // skipValue, which consumes the value so the next key lines up correctly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors must run before build() so that any change it makes to the builder appears in
    // the returned selector.
    builder.correctErrors()
    return builder.build()
}
