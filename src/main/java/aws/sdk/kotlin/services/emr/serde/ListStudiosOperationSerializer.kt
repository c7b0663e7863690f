/*
 * Builds the HTTP request for listing studios as a POST to a fixed operation path, with the body
 * encoded as CBOR by serializeListStudiosOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStudiosOperationSerializer : HttpSerializer.NonStreaming<ListStudiosRequest> {
    override fun serialize(context: ExecutionContext, input: ListStudiosRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.setEncoded("/service/ElasticMapReduce/operation/ListStudios")
        }

        builder.body = serializeListStudiosOperationBody(context, input)

        // Applied after the body is set and only when absent, so a Content-Type already on the
        // builder is not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
