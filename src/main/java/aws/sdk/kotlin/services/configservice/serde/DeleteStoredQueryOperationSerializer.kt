/*
 * Turns a DeleteStoredQueryRequest into a POST to a fixed operation path. The body comes from
 * serializeDeleteStoredQueryOperationBody, and a CBOR Content-Type is added unless one is already
 * set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteStoredQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteStoredQueryOperationSerializer : HttpSerializer.NonStreaming<DeleteStoredQueryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStoredQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every request, and nothing from the input is placed in the URL.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteStoredQuery"
        builder.body = serializeDeleteStoredQueryOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
