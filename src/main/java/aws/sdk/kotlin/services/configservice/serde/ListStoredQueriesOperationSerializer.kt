/*
 * Builds the HTTP POST for ListStoredQueries: a fixed operation path, a CBOR body from
 * serializeListStoredQueriesOperationBody, and a CBOR content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStoredQueriesOperationSerializer : HttpSerializer.NonStreaming<ListStoredQueriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStoredQueriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListStoredQueries"
        builder.body = serializeListStoredQueriesOperationBody(context, input)
        // setMissing leaves a Content-Type that is already set on the builder in place and adds
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
