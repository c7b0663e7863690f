package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UpdatePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

/**
 * The "pipeline" key must match the service's CBOR field name; a struct kind routes the value
 * through a nested serializer.
 */
private val PIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("pipeline"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdatePipelineRequest"))
    field(PIPELINE_DESCRIPTOR)
}

internal fun serializeUpdatePipelineOperationBody(context: ExecutionContext, input: UpdatePipelineRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // A null pipeline omits the key entirely rather than writing a CBOR null, so the body is
        // then an empty map.
        input.pipeline?.let { field(PIPELINE_DESCRIPTOR, it, ::serializePipelineDeclarationDocument) }
        endStruct()
    }
    return serializer.toHttpBody()
}
