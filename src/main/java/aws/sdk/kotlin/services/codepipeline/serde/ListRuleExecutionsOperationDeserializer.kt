/*
 * Turns a ListRuleExecutions HTTP call into a ListRuleExecutionsResponse, and sends non-success
 * statuses to the error path instead.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRuleExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleExecutionsResponse {
        // throwListRuleExecutionsError returns Nothing, so a failed status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListRuleExecutionsError(context, call, payload)
        
        val builder = ListRuleExecutionsResponse.Builder()
        
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeListRuleExecutionsOperationBody(builder, payload)
        }
        
        // correctErrors runs after parsing, so it sees the decoded members.
        builder.correctErrors()
        return builder.build()
    }
}
