/*
 * Writes a ResourceValue as a one-field CBOR struct under "Value", the same name the deserializer
 * in this package reads.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceValue"))
    field(VALUE_DESCRIPTOR)
}

public fun serializeResourceValueDocument(serializer: Serializer, input: ResourceValue) {
        val struct: StructSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // input.value is the ResourceValueType and its own .value is the string form. The
        // deserializer reverses this with fromValue.
        struct.field(VALUE_DESCRIPTOR, input.value.value)
        struct.endStruct()
    }
