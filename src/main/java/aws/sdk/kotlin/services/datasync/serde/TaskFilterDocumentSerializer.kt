/*
 * Writes a TaskFilter to CBOR as one struct, with Name and Operator as enum strings and Values as
 * a list of strings. Each value goes under the key named by its descriptor, and OBJ_DESCRIPTOR
 * groups those descriptors for serializeStruct.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Name"))

private val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TaskFilter"))
    field(NAME_DESCRIPTOR)
    field(OPERATOR_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun serializeTaskFilterDocument(serializer: Serializer, input: TaskFilter) {
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name.value)
        // Values is written between Name and Operator, unlike the registration order. Each string
        // becomes one list element, and an empty list still writes Values with no elements.
        listField(VALUES_DESCRIPTOR) {
            for (s in input.values) {
                serializeString(s)
            }
        }
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
