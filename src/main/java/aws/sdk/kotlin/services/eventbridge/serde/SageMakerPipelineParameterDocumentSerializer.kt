/*
 * Writes a SageMakerPipelineParameter as a struct with string fields Name and Value, matching the
 * descriptors that the corresponding deserializer reads.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SageMakerPipelineParameter"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * The SageMakerPipelineParameters serializer also calls this for each element. beginStruct must
 * come before the field writes and endStruct after them, so the struct is closed before the caller
 * continues.
 */
public fun serializeSageMakerPipelineParameterDocument(serializer: Serializer, input: SageMakerPipelineParameter) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(NAME_DESCRIPTOR, input.name)
    objSerializer.field(VALUE_DESCRIPTOR, input.value)
    objSerializer.endStruct()
}
