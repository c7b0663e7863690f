package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVariableDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultValue"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val PIPELINEVARIABLEDECLARATION_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVariableDeclaration"))
    field(DEFAULTVALUE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Writes a PipelineVariableDeclaration as a CBOR struct. Null optional fields are left out
 * entirely rather than written as null.
 */
fun serializePipelineVariableDeclarationDocument(serializer: Serializer, input: PipelineVariableDeclaration) {
    serializer.beginStruct(PIPELINEVARIABLEDECLARATION_OBJ_DESCRIPTOR).apply {
        // name is always written, even though the descriptor lists it last. Fields are matched by
        // their CBOR names, so write order need not follow descriptor order.
        field(NAME_DESCRIPTOR, input.name)
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }.endStruct()
}
