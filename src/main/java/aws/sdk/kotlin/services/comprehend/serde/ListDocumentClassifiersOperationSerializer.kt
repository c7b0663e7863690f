/*
 * Turns a ListDocumentClassifiersRequest into a POST to a fixed operation path, with a CBOR body
 * built by serializeListDocumentClassifiersOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDocumentClassifiersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDocumentClassifiersOperationSerializer : HttpSerializer.NonStreaming<ListDocumentClassifiersRequest> {
    override fun serialize(context: ExecutionContext, input: ListDocumentClassifiersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in already-encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListDocumentClassifiers"
        builder.body = serializeListDocumentClassifiersOperationBody(context, input)
        // setMissing adds Content-Type only when none is set yet, so an earlier value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
