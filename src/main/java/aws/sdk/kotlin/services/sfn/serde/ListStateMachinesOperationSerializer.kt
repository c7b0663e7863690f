/*
 * Builds the HTTP request for ListStateMachines. It is a POST to a fixed operation path, and
 * serializeListStateMachinesOperationBody encodes the body as CBOR.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachinesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStateMachinesOperationSerializer : HttpSerializer.NonStreaming<ListStateMachinesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStateMachinesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/ListStateMachines"
        builder.body = serializeListStateMachinesOperationBody(context, input)
        // Content-Type is set only when it is missing, so a header already on the builder takes
        // precedence.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
