/*
 * Builds the delete-dataset HTTP request as a CBOR POST to this operation's fixed path, with the
 * body from serializeDeleteDatasetOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDatasetOperationSerializer : HttpSerializer.NonStreaming<DeleteDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/DeleteDataset"
        builder.body = serializeDeleteDatasetOperationBody(context, input)
        // An existing Content-Type header is left as it is. The CBOR type is only added when none
        // is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
