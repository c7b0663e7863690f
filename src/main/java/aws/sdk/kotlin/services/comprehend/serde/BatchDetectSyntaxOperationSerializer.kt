/*
 * Turns a BatchDetectSyntaxRequest into an HTTP POST to the fixed BatchDetectSyntax operation path
 * with a CBOR body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSyntaxOperationSerializer : HttpSerializer.NonStreaming<BatchDetectSyntaxRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDetectSyntaxRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/BatchDetectSyntax"
        builder.body = serializeBatchDetectSyntaxOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type header is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
