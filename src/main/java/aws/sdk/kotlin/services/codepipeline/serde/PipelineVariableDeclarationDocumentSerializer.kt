/*
 * Writes a PipelineVariableDeclaration as a CBOR struct. Its keys match the ones read by the
 * declaration deserializer above.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVariableDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultValue"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVariableDeclaration"))
    field(DEFAULTVALUE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun serializePipelineVariableDeclarationDocument(serializer: Serializer, input: PipelineVariableDeclaration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written on every call, while defaultValue and description are written only when
        // non-null. A declaration with just a name therefore produces a one-field struct. The
        // write order differs from the descriptor order, which the key-based reader handles.
        field(NAME_DESCRIPTOR, input.name)
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
}
