/*
 * Decodes a CBOR map into a ConnectionHeaderParameter using the same find-index and decode loop as
 * the other document deserializers. It fills IsValueSecret, Key and Value on a builder and skips
 * any other key.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeConnectionHeaderParameterDocument(deserializer: CborDeserializer): ConnectionHeaderParameter {
    val builder = ConnectionHeaderParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // IsValueSecret is read as a CBOR boolean while Key and Value are read as strings.
                // A key missing from the input leaves that builder property untouched until
                // correctErrors() and build().
                ISVALUESECRET_DESCRIPTOR.index -> builder.isValueSecret = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

/**
 * These descriptors are private to the file, so the identical names in the serializer file do not
 * clash. The serial names must match the serializer's for a value to round-trip.
 */
private val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsValueSecret"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionHeaderParameter"))
    field(ISVALUESECRET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
