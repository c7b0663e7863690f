/*
 * Builds the HTTP request for listing studio session mappings: a POST to a fixed operation path
 * whose body is the CBOR encoding produced by serializeListStudioSessionMappingsOperationBody,
 * with a CBOR content type.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStudioSessionMappingsOperationSerializer : HttpSerializer.NonStreaming<ListStudioSessionMappingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStudioSessionMappingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/ListStudioSessionMappings"
        }

        builder.body = serializeListStudioSessionMappingsOperationBody(context, input)

        // setMissing only adds Content-Type when no earlier step has set it, so a value already on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
