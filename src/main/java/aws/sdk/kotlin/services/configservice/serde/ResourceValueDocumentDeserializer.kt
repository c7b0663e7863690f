/*
 * Reads a ResourceValue from a CBOR struct with a single enum field named "Value". The field
 * arrives as a string and is converted with ResourceValueType.fromValue before being stored on the
 * builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceValue
import aws.sdk.kotlin.services.configservice.model.ResourceValueType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceValue"))
    field(VALUE_DESCRIPTOR)
}

public fun deserializeResourceValueDocument(deserializer: CborDeserializer): ResourceValue {
        val builder = ResourceValue.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Unrecognised keys are skipped and a null index ends the struct. An empty struct
                // therefore leaves value unset before correctErrors and build run.
                when (findNextFieldIndex()) {
                    VALUE_DESCRIPTOR.index -> builder.value = ResourceValueType.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
