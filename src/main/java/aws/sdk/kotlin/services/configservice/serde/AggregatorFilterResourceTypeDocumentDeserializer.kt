/*
 * Reads an AggregatorFilterResourceType from a CBOR map: each key that matches a field descriptor
 * fills the builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilterResourceType
import aws.sdk.kotlin.services.configservice.model.AggregatorFilterType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Value"))
/**
 * Type is an enum read as a string and Value is a list of strings; both must be registered here
 * for their branches to match.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilterResourceType"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeAggregatorFilterResourceTypeDocument(deserializer: CborDeserializer): AggregatorFilterResourceType {
    val builder = AggregatorFilterResourceType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string read from the map is turned into the enum by
                // AggregatorFilterType.fromValue before it reaches the builder.
                TYPE_DESCRIPTOR.index -> builder.type = AggregatorFilterType.fromValue(deserializeString())
                // Value is gathered into a fresh list per occurrence, so a repeated Value key
                // replaces the earlier list rather than extending it.
                VALUE_DESCRIPTOR.index -> builder.value = deserializer.deserializeList(VALUE_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the read with DeserializationException; an empty
                        // array gives an empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Value'.")
                        col.add(deserializeString())
                    }
                    col
                }
                // The null index ends the loop once all keys are read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
