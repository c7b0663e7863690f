/*
 * Builds the HTTP request for a create-pipeline call. It is a POST to a fixed, already-encoded
 * path, and its body comes from serializeCreatePipelineOperationBody in the companion serde file.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CreatePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePipelineOperationSerializer : HttpSerializer.NonStreaming<CreatePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/CodePipeline_20150709/operation/CreatePipeline")
        builder.body = serializeCreatePipelineOperationBody(context, input)
        // setMissing adds the CBOR Content-Type only when no Content-Type header is already
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
