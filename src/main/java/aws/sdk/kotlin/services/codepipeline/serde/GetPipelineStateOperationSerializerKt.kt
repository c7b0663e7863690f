/*
 * Encodes a GetPipelineStateRequest as a CBOR map holding only the pipeline name.
 * GetPipelineStateOperationSerializer uses the result as its request body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPipelineStateRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeGetPipelineStateOperationBody(context: ExecutionContext, input: GetPipelineStateRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null name no key is written, so the body is an empty CBOR map rather than a map
        // holding a null value.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
