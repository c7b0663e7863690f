/*
 * Reads a MultiRegionParameter from a CBOR map: a Parameter with the source of its value.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * AllowedValues is read as a single string, not a list. Every member of this struct is a CBOR text
 * string with a capitalized key.
 */
private val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AllowedValues"))
private val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MinimumEngineVersion"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
/**
 * A descriptor takes part in matching only if it is added here. A descriptor left out would never
 * get an index from findNextFieldIndex, and its key would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MultiRegionParameter"))
    field(ALLOWEDVALUES_DESCRIPTOR)
    field(DATATYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(MINIMUMENGINEVERSION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SOURCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Reads one struct at the deserializer's current position and returns a new model. This lets the
 * caller use it for a value nested inside a larger response.
 */
internal fun deserializeMultiRegionParameterDocument(deserializer: CborDeserializer): MultiRegionParameter {
    val builder = MultiRegionParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched in whatever order they arrive. A missing key leaves that builder
            // property untouched, and a key seen twice keeps its last value. For example, {"Name":
            // "x", "Source": "user", "Extra": 1} sets name to "x" and source to "user", and
            // skipValue drops Extra.
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Null here means the map has no more entries, so this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after every key has been read, so it sees the final builder state before build.
    builder.correctErrors()
    return builder.build()
}
