/*
 * Writes a ConnectionHeaderParameter as a CBOR map keyed by the serial names below, as the
 * counterpart of the deserializer for the same type.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConnectionHeaderParameterDocument(serializer: Serializer, input: ConnectionHeaderParameter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key and Value are written only when non-null, so a null value leaves that key out of the
        // map entirely rather than encoding a null.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        // IsValueSecret is written unconditionally, so the map always has at least this entry. For
        // example, an input with key and value both null yields a single IsValueSecret entry.
        field(ISVALUESECRET_DESCRIPTOR, input.isValueSecret)
    }
}

private val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsValueSecret"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionHeaderParameter"))
    field(ISVALUESECRET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
