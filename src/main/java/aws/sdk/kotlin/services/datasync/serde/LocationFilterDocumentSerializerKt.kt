/*
 * Writes a LocationFilter as a CBOR struct. Name and Operator are written as their enum string
 * values, and Values is written as a list of strings. Each field is emitted under its own serial
 * name, even though Values is written before Operator, out of the descriptor's order.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.LocationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Name"))

private val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LocationFilter"))
    field(NAME_DESCRIPTOR)
    field(OPERATOR_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

fun serializeLocationFilterDocument(serializer: Serializer, input: LocationFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum's value property supplies the raw string sent on the wire, not the Kotlin enum
        // name.
        field(NAME_DESCRIPTOR, input.name.value)
        listField(VALUES_DESCRIPTOR) {
            // Each entry is written as a CBOR string; an empty values list still produces an empty
            // Values list.
            for (el0 in input.values) {
                el0.let { serializeString(it) }
            }
        }
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
