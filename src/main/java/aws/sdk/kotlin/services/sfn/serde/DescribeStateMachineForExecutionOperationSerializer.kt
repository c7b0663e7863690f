/*
 * Builds the HTTP request for DescribeStateMachineForExecution as a POST to a fixed,
 * already-encoded operation path. The body comes from
 * serializeDescribeStateMachineForExecutionOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineForExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStateMachineForExecutionOperationSerializer : HttpSerializer.NonStreaming<DescribeStateMachineForExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStateMachineForExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AWSStepFunctions/operation/DescribeStateMachineForExecution"
        }
        builder.body = serializeDescribeStateMachineForExecutionOperationBody(context, input)
        // setMissing only adds application/cbor when no Content-Type is present, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
