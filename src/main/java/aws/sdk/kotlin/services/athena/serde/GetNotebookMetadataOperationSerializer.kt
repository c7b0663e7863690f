/*
 * Builds the GetNotebookMetadata request as a POST to a fixed operation path, with the input
 * encoded as a CBOR body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNotebookMetadataOperationSerializer : HttpSerializer.NonStreaming<GetNotebookMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: GetNotebookMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetNotebookMetadata"
        builder.body = serializeGetNotebookMetadataOperationBody(context, input)
        // setMissing leaves any Content-Type already present untouched and adds application/cbor
        // only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
