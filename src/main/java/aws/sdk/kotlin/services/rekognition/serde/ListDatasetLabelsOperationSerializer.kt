/*
 * Builds the ListDatasetLabels HTTP request: POST to the operation path, a body produced by
 * serializeListDatasetLabelsOperationBody, and the CBOR content type.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListDatasetLabelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDatasetLabelsOperationSerializer : HttpSerializer.NonStreaming<ListDatasetLabelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDatasetLabelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/ListDatasetLabels"
        builder.body = serializeListDatasetLabelsOperationBody(context, input)
        // setMissing sets the CBOR Content-Type only if the header was not already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
