/*
 * Builds the HTTP request for GetPipelineState. It is a POST to a fixed operation path, and its
 * CBOR body comes from serializeGetPipelineStateOperationBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetPipelineStateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetPipelineStateOperationSerializer : HttpSerializer.NonStreaming<GetPipelineStateRequest> {
    override fun serialize(context: ExecutionContext, input: GetPipelineStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodePipeline_20150709/operation/GetPipelineState"
        }

        builder.body = serializeGetPipelineStateOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
