/*
 * Builds the HTTP request for BatchGetBuildBatches: a POST to the fixed rpcv2Cbor operation path,
 * with a body produced by serializeBatchGetBuildBatchesOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetBuildBatchesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetBuildBatchesOperationSerializer : HttpSerializer.NonStreaming<BatchGetBuildBatchesRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetBuildBatchesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/BatchGetBuildBatches"
        builder.body = serializeBatchGetBuildBatchesOperationBody(context, input)

        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
