/*
 * Handles a GetThirdPartyJobDetails HTTP response. A non-success status is handed to
 * throwGetThirdPartyJobDetailsError; otherwise the body, if any, is read by
 * deserializeGetThirdPartyJobDetailsOperationBody into a fresh builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetThirdPartyJobDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetThirdPartyJobDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetThirdPartyJobDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetThirdPartyJobDetailsResponse {
        if (!call.response.status.isSuccess()) throwGetThirdPartyJobDetailsError(context, call, payload)
        val builder = GetThirdPartyJobDetailsResponse.Builder()
        // The null check lets an empty successful response produce a response object with no
        // fields set, rather than failing.
        if (payload != null) deserializeGetThirdPartyJobDetailsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
