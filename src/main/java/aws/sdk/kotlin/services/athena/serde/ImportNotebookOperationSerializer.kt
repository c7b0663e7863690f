/*
 * Builds the ImportNotebook HTTP request as a POST to a fixed operation path, with a body encoded
 * as CBOR by serializeImportNotebookOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ImportNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportNotebookOperationSerializer : HttpSerializer.NonStreaming<ImportNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: ImportNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AmazonAthena/operation/ImportNotebook"
        }
        builder.body = serializeImportNotebookOperationBody(context, input)
        // setMissing adds the header only when no Content-Type is already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
