/*
 * Writes a PipelineVariable as a CBOR struct with the string keys "name" and "value".
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVariable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVariable"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun serializePipelineVariableDocument(serializer: Serializer, input: PipelineVariable) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written on every call with no null check, unlike the optional fields in
        // the declaration serializer.
        field(NAME_DESCRIPTOR, input.name)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
