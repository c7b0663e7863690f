/*
 * Builds the HTTP request for StopExecution: a POST to the fixed rpcv2 operation path, with a body
 * that is the CBOR-encoded request from serializeStopExecutionOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StopExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopExecutionOperationSerializer : HttpSerializer.NonStreaming<StopExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StopExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/StopExecution"
        builder.body = serializeStopExecutionOperationBody(context, input)
        // setMissing keeps any Content-Type already present and sets the CBOR type only when none
        // exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
