/*
 * Builds the HTTP request for ListTasks: a POST to a fixed operation path, with a CBOR body
 * produced by serializeListTasksOperationBody. The Content-Type header is filled in only when the
 * request does not already have one.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTasksOperationSerializer : HttpSerializer.NonStreaming<ListTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/ListTasks"
        builder.body = serializeListTasksOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
