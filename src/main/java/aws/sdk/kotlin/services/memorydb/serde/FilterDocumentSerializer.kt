/*
 * Writes a Filter of DescribeUsers as a CBOR map: its name and the list of values it matches.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
/**
 * Lists both fields the map may hold. The key names are case-sensitive and must match the
 * service's keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Filter"))
    field(NAME_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    // A null name or a null values list is left out of the map. An empty values list is still
    // written as an empty CBOR array, and each value is written as a string in list order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.values?.let { list -> listField(VALUES_DESCRIPTOR) { list.forEach { serializeString(it) } } }
    }
}
