/*
 * Writes a ConnectorFilter as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConnectorFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * FilterName is written from the enum's value string, not from the enum object.
 */
private val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("FilterName"))
/**
 * FilterValues is written as a list, with one string entry for each element of filterValues.
 */
private val FILTERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FilterValues"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectorFilter"))
    field(FILTERNAME_DESCRIPTOR)
    field(FILTERVALUES_DESCRIPTOR)
}

/**
 * Both members are optional: a filter with neither one set becomes an empty struct.
 */
internal fun serializeConnectorFilterDocument(serializer: Serializer, input: ConnectorFilter): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    input.filterName?.let { field(FILTERNAME_DESCRIPTOR, it.value) }
    // For filterValues of "a" and "b", the list has two strings. An empty list still writes the
    // key, with no elements. A null filterValues writes no key at all.
    input.filterValues?.let { listField(FILTERVALUES_DESCRIPTOR) { for (el in it) serializeString(el) } }
}
