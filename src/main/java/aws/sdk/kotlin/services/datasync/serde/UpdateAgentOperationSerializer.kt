/*
 * Builds the HTTP request for UpdateAgent: a POST to a fixed operation path whose body is the CBOR
 * encoding from serializeUpdateAgentOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAgentOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateAgent"
        builder.body = serializeUpdateAgentOperationBody(context, input)
        // setMissing leaves a Content-Type that was set earlier untouched; otherwise the header is
        // set to CBOR to match the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
