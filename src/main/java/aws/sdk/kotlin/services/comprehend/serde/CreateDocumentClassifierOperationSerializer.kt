/*
 * Builds the HTTP request for the create-document-classifier call: a POST to a fixed operation
 * path, with the CBOR body produced by serializeCreateDocumentClassifierOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDocumentClassifierRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDocumentClassifierOperationSerializer : HttpSerializer.NonStreaming<CreateDocumentClassifierRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDocumentClassifierRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/CreateDocumentClassifier"
        builder.body = serializeCreateDocumentClassifierOperationBody(context, input)
        // setMissing leaves any Content-Type already present untouched and adds application/cbor
        // only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
