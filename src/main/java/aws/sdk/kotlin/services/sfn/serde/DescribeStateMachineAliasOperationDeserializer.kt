/*
 * Decodes a DescribeStateMachineAlias HTTP reply into a DescribeStateMachineAliasResponse.
 * Non-success statuses go to throwDescribeStateMachineAliasError; otherwise
 * deserializeDescribeStateMachineAliasOperationBody fills a builder from the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DescribeStateMachineAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStateMachineAliasOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStateMachineAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStateMachineAliasResponse {
        // A null payload is replaced by an empty array, so the error path is given bytes in every
        // case.
        if (!call.response.status.isSuccess()) throwDescribeStateMachineAliasError(context, call, payload ?: ByteArray(0))

        val builder = DescribeStateMachineAliasResponse.Builder()
        payload?.let { deserializeDescribeStateMachineAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
