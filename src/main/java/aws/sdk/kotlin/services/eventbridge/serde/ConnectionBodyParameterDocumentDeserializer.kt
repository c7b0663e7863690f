/*
 * Decodes one CBOR map into a ConnectionBodyParameter. Each key is resolved against the three
 * registered descriptors, its value is read with the matching primitive reader, and the builder is
 * built once the map ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsValueSecret"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionBodyParameter"))
    field(ISVALUESECRET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun deserializeConnectionBodyParameterDocument(deserializer: CborDeserializer): ConnectionBodyParameter {
    val builder = ConnectionBodyParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, the entries Key="a", Extra=1, Value="b" set key to a, skip Extra, set
            // value to b, and leave isValueSecret unassigned. Order on the wire does not matter
            // because fields are matched by name.
            when (findNextFieldIndex()) {
                ISVALUESECRET_DESCRIPTOR.index -> builder.isValueSecret = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
