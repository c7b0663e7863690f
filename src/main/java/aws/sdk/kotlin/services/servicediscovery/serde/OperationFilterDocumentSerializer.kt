/*
 * Writes an OperationFilter as a CBOR struct. Name is written as its enum wire value, Values as a
 * list of strings, and Condition only when it is set. All three fields go between beginStruct and
 * endStruct.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Condition"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Name"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OperationFilter"))
    field(CONDITION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun Serializer.serializeOperationFilterDocument(input: OperationFilter) {
    beginStruct(OBJ_DESCRIPTOR).apply {
        // Name is written unconditionally, using the wire value of the enum.
        field(NAME_DESCRIPTOR, input.name.value)
        // Each element of input.values becomes one string entry. An empty list still writes an
        // empty Values list.
        listField(VALUES_DESCRIPTOR) {
            for (element0 in input.values) {
                serializeString(element0)
            }
        }
        // A null condition leaves the Condition key out of the output entirely.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it.value) }
    }.endStruct()
}
