/*
 * Writes a RunCommandTarget through the generic Serializer as a struct that holds its key as a
 * string and its values as a list of strings, under the wire names the descriptors fix.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RunCommandTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RunCommandTarget"))
    field(KEY_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

public fun serializeRunCommandTargetDocument(serializer: Serializer, input: RunCommandTarget) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(KEY_DESCRIPTOR, input.key)
    // Each element is written as a plain string inside the Values list, in the list's own order.
    // The list field is opened unconditionally, so an empty list still writes an empty Values
    // entry.
    objSerializer.listField(VALUES_DESCRIPTOR) {
        for (el0 in input.values) {
            serializeString(el0)
        }
    }
    objSerializer.endStruct()
}
