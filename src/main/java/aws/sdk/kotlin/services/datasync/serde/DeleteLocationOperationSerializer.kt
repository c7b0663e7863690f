/*
 * Builds the HTTP request for DeleteLocation as a POST to a fixed operation path, with the body
 * produced by serializeDeleteLocationOperationBody and labelled as CBOR.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLocationOperationSerializer : HttpSerializer.NonStreaming<DeleteLocationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/FmrsService/operation/DeleteLocation"
        }
        builder.body = serializeDeleteLocationOperationBody(context, input)

        // An existing Content-Type header takes precedence; this value is set only when none is
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }

}
