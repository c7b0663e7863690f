/*
 * Builds the HTTP request for the UpdateActionType call. The serializer class fixes the method,
 * path and content type, then hands the request object to serializeUpdateActionTypeOperationBody,
 * which encodes it as CBOR using the two file-private descriptors below. The nested action type
 * value is written by serializeActionTypeDeclarationDocument.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.UpdateActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateActionTypeOperationSerializer : HttpSerializer.NonStreaming<UpdateActionTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateActionTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a fixed string, so no request data travels in the path or query; the action
        // type goes only in the CBOR body.
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/UpdateActionType"
        builder.body = serializeUpdateActionTypeOperationBody(context, input)
        // setMissing keeps any Content-Type that was already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateActionTypeRequest"))
    field(ACTIONTYPE_DESCRIPTOR)
}

internal fun serializeUpdateActionTypeOperationBody(context: ExecutionContext, input: UpdateActionTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null actionType adds no field, so the body is then an empty CBOR map; otherwise the
        // map has one entry under the key actionType.
        input.actionType?.let { field(ACTIONTYPE_DESCRIPTOR, it, ::serializeActionTypeDeclarationDocument) }
    }
    return serializer.toHttpBody()
}
