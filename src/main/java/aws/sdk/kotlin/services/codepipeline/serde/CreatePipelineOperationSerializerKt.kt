/*
 * Encodes a create-pipeline request as a CBOR struct for an HTTP body. The descriptors name the
 * struct's two members. serializeCreatePipelineOperationBody writes each non-null member, passing
 * the pipeline to serializePipelineDeclarationDocument and each tag to serializeTagDocument.
 */
@file:JvmName("CreatePipelineOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreatePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipeline"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

/**
 * This object descriptor pairs the struct's name trait with the two field descriptors that the
 * body writer uses.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePipelineRequest"))
    field(PIPELINE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreatePipelineOperationBody(context: ExecutionContext, input: CreatePipelineRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely, so a request with neither member encodes as an empty
        // struct.
        input.pipeline?.let { field(PIPELINE_DESCRIPTOR, it, ::serializePipelineDeclarationDocument) }
        input.tags?.let { tagList ->
            listField(TAGS_DESCRIPTOR) {
                // Tags are written in list order, and an empty but non-null list still produces an
                // empty list field.
                for (el0 in tagList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The body is taken only after serializeStruct has closed the struct.
    return serializer.toHttpBody()
}
