/*
 * Reads a MultiRegionParameterGroup from a CBOR map, as a ParameterGroup is read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameterGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * All four members are strings under exact, capitalized keys. A key spelled any other way is
 * treated as unknown.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Family"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * Only fields added to this descriptor can be matched; each one gets the index that the loop
 * compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MultiRegionParameterGroup"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Reads one struct from the deserializer it is given, so it can be called for a group nested in a
 * larger response.
 */
internal fun deserializeMultiRegionParameterGroupDocument(deserializer: CborDeserializer): MultiRegionParameterGroup {
    val builder = MultiRegionParameterGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"ARN": "a", "Other": [1, 2]}, arn becomes "a" and skipValue consumes the whole
            // array. Description, family and name stay unset. A repeated key keeps its last value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied after the loop ends, so every property read from the map is in place before build.
    builder.correctErrors()
    return builder.build()
}
