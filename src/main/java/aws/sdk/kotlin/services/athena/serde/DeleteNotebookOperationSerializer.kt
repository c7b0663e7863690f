/*
 * Builds the DeleteNotebook HTTP request: a POST to a fixed operation path, a CBOR body from
 * serializeDeleteNotebookOperationBody, and a default Content-Type.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNotebookOperationSerializer : HttpSerializer.NonStreaming<DeleteNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNotebookRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is assigned as already encoded, so it is used exactly as written.
            url { path.encoded = "/service/AmazonAthena/operation/DeleteNotebook" }
            body = serializeDeleteNotebookOperationBody(context, input)
            headers.setMissing("Content-Type", "application/cbor")
        }
    }

}
