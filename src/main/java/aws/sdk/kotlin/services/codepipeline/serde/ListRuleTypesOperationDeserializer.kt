/*
 * Turns a ListRuleTypes HTTP call into a ListRuleTypesResponse. A non-success status goes to
 * throwListRuleTypesError, and any other call has its body decoded into a builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRuleTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleTypesResponse {
        // throwListRuleTypesError returns Nothing, so execution never continues past a failed
        // status.
        if (!call.response.status.isSuccess()) throwListRuleTypesError(context, call, payload)

        val builder = ListRuleTypesResponse.Builder()
        payload?.also { deserializeListRuleTypesOperationBody(builder, it) }
        // When the payload is null, the builder stays empty and correctErrors still runs before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
