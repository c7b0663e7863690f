/*
 * Handles the GetQueryResults reply. A non-success status goes to throwGetQueryResultsError with
 * the payload unchanged, so it may be null there. Otherwise a present payload is decoded by
 * deserializeGetQueryResultsOperationBody, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetQueryResultsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryResultsResponse {
        if (!call.response.status.isSuccess()) throwGetQueryResultsError(context, call, payload)
        val builder = GetQueryResultsResponse.Builder()
        if (payload != null) deserializeGetQueryResultsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
