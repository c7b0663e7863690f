/*
 * Reads a SageMakerPipelineParameter struct from a CBOR stream into a builder, filling Name and
 * Value as they appear and ignoring any other field. Fields are matched by descriptor index, so a
 * field is recognized only if its descriptor is registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SageMakerPipelineParameter"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun deserializeSageMakerPipelineParameterDocument(deserializer: CborDeserializer): SageMakerPipelineParameter {
    val builder = SageMakerPipelineParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order, and a repeated field overwrites the earlier value. A
            // null index means the struct has no fields left. Unknown fields are skipped, so extra
            // keys don't break decoding.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
