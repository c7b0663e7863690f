/*
 * Builds the HTTP request for UpdateNotebook: a POST to a fixed operation path whose body is the
 * CBOR-encoded request produced by serializeUpdateNotebookOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNotebookOperationSerializer : HttpSerializer.NonStreaming<UpdateNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonAthena/operation/UpdateNotebook"
        }
        builder.body = serializeUpdateNotebookOperationBody(context, input)
        // Content-Type is only set when no value is present yet, so an existing value on the
        // builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
