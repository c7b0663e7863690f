package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))

private val PIPELINEVARIABLE_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVariable"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Both fields are written unconditionally, with no null check, unlike the optional fields of
 * PipelineVariableDeclaration.
 */
fun serializePipelineVariableDocument(serializer: Serializer, input: PipelineVariable) {
    serializer.beginStruct(PIPELINEVARIABLE_OBJ_DESCRIPTOR).apply {
        field(NAME_DESCRIPTOR, input.name)
        field(VALUE_DESCRIPTOR, input.value)
    }.endStruct()
}
