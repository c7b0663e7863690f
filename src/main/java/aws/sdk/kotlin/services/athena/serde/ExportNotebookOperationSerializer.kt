/*
 * Builds the HTTP request for ExportNotebook: a POST to a fixed operation path with a CBOR body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ExportNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for SDK operation ExportNotebook
 */
public class ExportNotebookOperationSerializer : HttpSerializer.NonStreaming<ExportNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: ExportNotebookRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/AmazonAthena/operation/ExportNotebook"
            body = serializeExportNotebookOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds application/cbor
            // only when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
