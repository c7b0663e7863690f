/*
 * Builds the HTTP request for ListAgents: a POST to the operation's fixed rpcv2Cbor path, with the
 * CBOR body from serializeListAgentsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListAgentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAgentsOperationSerializer : HttpSerializer.NonStreaming<ListAgentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAgentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/FmrsService/operation/ListAgents"
            body = serializeListAgentsOperationBody(context, input)
        }
        // setMissing keeps any Content-Type already set and fills in application/cbor only when
        // none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
