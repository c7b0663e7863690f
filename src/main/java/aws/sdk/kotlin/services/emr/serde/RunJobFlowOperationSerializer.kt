/*
 * Builds the RunJobFlow HTTP request as a POST to the operation's fixed path, with the body taken
 * from serializeRunJobFlowOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RunJobFlowOperationSerializer (
    )
    : HttpSerializer.NonStreaming<RunJobFlowRequest> {
    override fun serialize(context: ExecutionContext, input: RunJobFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.setEncoded("/service/ElasticMapReduce/operation/RunJobFlow")
        builder.body = serializeRunJobFlowOperationBody(context, input)
        // The CBOR content type is applied only if no Content-Type header was set earlier, so an
        // existing value takes precedence.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
