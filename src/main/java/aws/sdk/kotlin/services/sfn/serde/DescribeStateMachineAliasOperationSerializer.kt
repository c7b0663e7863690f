/*
 * Builds the HTTP request for DescribeStateMachineAlias. It is a POST to the RPC v2 operation
 * path, and its CBOR body comes from serializeDescribeStateMachineAliasOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStateMachineAliasOperationSerializer : HttpSerializer.NonStreaming<DescribeStateMachineAliasRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStateMachineAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AWSStepFunctions/operation/DescribeStateMachineAlias")
        builder.body = serializeDescribeStateMachineAliasOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise marks the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
