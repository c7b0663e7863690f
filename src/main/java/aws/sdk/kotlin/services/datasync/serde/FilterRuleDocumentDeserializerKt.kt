/*
 * Reads a FilterRule from a CBOR map with the same key-matching loop as the other document
 * deserializers. Each recognized key sets one builder property. Unrecognized keys are skipped, and
 * a null field index ends the map.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.sdk.kotlin.services.datasync.model.FilterType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FilterType"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FilterRule"))
    field(FILTERTYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun deserializeFilterRuleDocument(deserializer: CborDeserializer): FilterRule {
    val builder = FilterRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // FilterType arrives as a plain CBOR string and is converted by
                // FilterType.fromValue. How strings outside the known values are handled is
                // decided there, not here.
                FILTERTYPE_DESCRIPTOR.index -> builder.filterType = deserializeString().let { FilterType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
