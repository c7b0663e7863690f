/*
 * Builds the HTTP POST request for DeleteBuildBatch. It uses a fixed operation path, puts the CBOR
 * body from serializeDeleteBuildBatchOperationBody in it, and sets a CBOR content type.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBuildBatchOperationSerializer : HttpSerializer.NonStreaming<DeleteBuildBatchRequest>  {
    override fun serialize(context: ExecutionContext, input: DeleteBuildBatchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteBuildBatch"
        builder.body = serializeDeleteBuildBatchOperationBody(context, input)
        // setMissing writes this header only when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
