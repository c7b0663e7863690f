/*
 * Encodes a DeletePipelineRequest as a CBOR map with a single optional key. The descriptor gives
 * that key's name and string kind, and the body function writes it only when set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeletePipelineRequest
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
    trait(CborSerialName("DeletePipelineRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDeletePipelineOperationBody(context: ExecutionContext, input: DeletePipelineRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null nothing is written, so the body is an empty CBOR map rather than one
        // holding a null entry.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    // Returns the encoded bytes as the request body.
    return serializer.toHttpBody()
}
