/*
 * Builds the POST request for the RollbackStage operation. It uses a fixed RPCv2 path naming the
 * service and operation, a CBOR body from serializeRollbackStageOperationBody, and a CBOR content
 * type.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RollbackStageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RollbackStageOperationSerializer : HttpSerializer.NonStreaming<RollbackStageRequest> {
    override fun serialize(context: ExecutionContext, input: RollbackStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/RollbackStage"
        builder.body = serializeRollbackStageOperationBody(context, input)
        // setMissing leaves in place any Content-Type already on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
