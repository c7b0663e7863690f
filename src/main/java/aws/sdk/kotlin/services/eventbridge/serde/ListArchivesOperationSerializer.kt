/*
 * Builds the HTTP request for ListArchives as a POST to a fixed operation path. The body is the
 * CBOR encoding produced by serializeListArchivesOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListArchivesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListArchivesOperationSerializer : HttpSerializer.NonStreaming<ListArchivesRequest> {
    override fun serialize(context: ExecutionContext, input: ListArchivesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/ListArchives"
        builder.body = serializeListArchivesOperationBody(context, input)
        // setMissing leaves in place any Content-Type already set on the builder, and otherwise
        // labels the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
