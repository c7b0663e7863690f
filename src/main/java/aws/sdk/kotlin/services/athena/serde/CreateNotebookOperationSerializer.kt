/*
 * Builds the HTTP request for the CreateNotebook call. It is a POST to a fixed operation path, and
 * its body is the CBOR encoding of the request produced by serializeCreateNotebookOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateNotebookOperationSerializer : HttpSerializer.NonStreaming<CreateNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: CreateNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/CreateNotebook"
        builder.body = serializeCreateNotebookOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
