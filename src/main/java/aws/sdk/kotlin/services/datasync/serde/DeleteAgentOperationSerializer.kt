/*
 * Builds the HTTP request for DeleteAgent: a POST to a fixed operation path whose body is a CBOR
 * structure holding the request's AgentArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AgentArn"))
/**
 * The object descriptor names the structure DeleteAgentRequest and lists its single AgentArn field
 * for the CBOR serializer.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteAgentRequest"))
    field(AGENTARN_DESCRIPTOR)
}

private fun serializeDeleteAgentOperationBody(context: ExecutionContext, input: DeleteAgentRequest): HttpBody {
    val serializer = CborSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null agentArn is simply omitted, which leaves an empty CBOR structure as the body.
    input.agentArn?.let { objSerializer.field(AGENTARN_DESCRIPTOR, it) }
    objSerializer.endStruct()
    return serializer.toHttpBody()
}

internal class DeleteAgentOperationSerializer : HttpSerializer.NonStreaming<DeleteAgentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used verbatim without further
            // escaping.
            path.encoded = "/service/FmrsService/operation/DeleteAgent"
        }
        builder.body = serializeDeleteAgentOperationBody(context, input)

        // setMissing adds the content type only if no Content-Type header is present, so a value
        // set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }

}
