/*
 * Builds the HTTP request for ListSessions. It is a POST to the operation's fixed path with the
 * CBOR body from serializeListSessionsOperationBody. Content-Type is set to application/cbor only
 * when the builder does not already have one.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSessionsOperationSerializer : HttpSerializer.NonStreaming<ListSessionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSessionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListSessions"
        builder.body = serializeListSessionsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
