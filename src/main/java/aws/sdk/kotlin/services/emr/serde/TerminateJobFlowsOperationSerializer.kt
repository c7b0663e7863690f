/*
 * Builds the HTTP request for TerminateJobFlows as a POST to a fixed operation path, with a CBOR
 * body from serializeTerminateJobFlowsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.TerminateJobFlowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TerminateJobFlowsOperationSerializer : HttpSerializer.NonStreaming<TerminateJobFlowsRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateJobFlowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/TerminateJobFlows"
        }

        builder.body = serializeTerminateJobFlowsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
