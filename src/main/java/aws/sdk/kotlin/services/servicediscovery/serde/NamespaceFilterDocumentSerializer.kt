/*
 * Writes one namespace filter: the name it filters on, the values, and the condition.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Condition and Name are enum fields, written on the wire as their string values.
 */
private val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Condition"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Name"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NamespaceFilter"))
    field(CONDITION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer so that each filter can sit inside an enclosing list.
 */
internal fun serializeNamespaceFilterDocument(serializer: Serializer, input: NamespaceFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // condition is optional and is left out when it is null.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
        // name is required, so its value string is always written.
        field(NAME_DESCRIPTOR, input.name.value)
        // values is always written, so an empty list still yields an empty Values array of
        // strings.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
