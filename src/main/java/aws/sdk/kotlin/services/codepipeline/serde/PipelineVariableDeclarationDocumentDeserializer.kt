/*
 * Reads a PipelineVariableDeclaration from CBOR. Each key is matched to one of three string field
 * descriptors, and its value is stored on a builder. The builder is finalized once the struct has
 * no more fields.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineVariableDeclaration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("defaultValue"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineVariableDeclaration"))
    field(DEFAULTVALUE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun deserializePipelineVariableDeclarationDocument(deserializer: CborDeserializer): PipelineVariableDeclaration {
    val builder = PipelineVariableDeclaration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatch goes by key, not by position, so the three fields may arrive in any order.
            // A repeated key overwrites the earlier value, because each branch assigns the builder
            // property directly.
            when(findNextFieldIndex()) {
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs on the builder after the loop and before build(), whether or not every field was
    // present in the input.
    builder.correctErrors()
    return builder.build()
}
