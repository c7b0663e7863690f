/*
 * Writes a ConnectionBodyParameter as one struct, using the same three CBOR wire names that the
 * matching document deserializer reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ISVALUESECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("IsValueSecret"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionBodyParameter"))
    field(ISVALUESECRET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun serializeConnectionBodyParameterDocument(serializer: Serializer, input: ConnectionBodyParameter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Key and Value are written only when they are non-null, while IsValueSecret is always
        // written. For key="a", value=null and isValueSecret=true, the struct holds only Key and
        // IsValueSecret. The write order differs from the descriptor order, which the deserializer
        // accepts because it matches fields by name.
        input.key?.let { field(KEY_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
        field(ISVALUESECRET_DESCRIPTOR, input.isValueSecret)
    }
}
