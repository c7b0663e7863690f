/*
 * Builds a ListRuleNamesByTargetResponse from an HTTP call. A non-success status goes to
 * throwListRuleNamesByTargetError, which always throws, so only successful responses reach the
 * builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleNamesByTargetOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleNamesByTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleNamesByTargetResponse {
        if (!call.response.status.isSuccess()) throwListRuleNamesByTargetError(context, call, payload)
        val builder = ListRuleNamesByTargetResponse.Builder()
        // A null payload leaves every field unset, but correctErrors and build still run, so an
        // empty success still yields a response object.
        if (payload != null) {
            deserializeListRuleNamesByTargetOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}
