/*
 * Writes the Condition of a PutPermission request as a CBOR map; all three members are required.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes a Condition as a struct: three string field descriptors are registered on one object
 * descriptor, and serializeConditionDocument opens that struct and writes each member under its
 * descriptor.
 */
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
/**
 * The object descriptor carries the Condition serial name and lists the same three field
 * descriptors that the struct body below writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Condition"))
    field(KEY_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order Key, Type, Value, matching their registration above.
        field(KEY_DESCRIPTOR, input.key)
        field(TYPE_DESCRIPTOR, input.type)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
