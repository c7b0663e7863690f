/*
 * Encodes a PutApprovalResultRequest as the CBOR map sent as the request body. Four string members
 * are written directly, and result is a nested struct written by serializeApprovalResultDocument.
 * The finished map is returned as an HttpBody once serializeStruct completes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("result"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))
private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("token"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutApprovalResultRequest"))
    field(ACTIONNAME_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
}

internal fun serializePutApprovalResultOperationBody(context: ExecutionContext, input: PutApprovalResultRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member adds no key, so a request with only token set produces a one-key map.
        input.actionName?.let { field(ACTIONNAME_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        // The function reference lets the nested ApprovalResult be written inside this map through
        // the same serializer.
        input.result?.let { field(RESULT_DESCRIPTOR, it, ::serializeApprovalResultDocument) }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.token?.let { field(TOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
