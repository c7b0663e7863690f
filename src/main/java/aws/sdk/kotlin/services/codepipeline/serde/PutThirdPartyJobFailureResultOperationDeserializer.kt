/*
 * Turns the HTTP response of a PutThirdPartyJobFailureResult call into its response object. Any
 * status that is not a success goes to throwPutThirdPartyJobFailureResultError before anything is
 * built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobFailureResultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutThirdPartyJobFailureResultOperationDeserializer : HttpDeserializer.NonStreaming<PutThirdPartyJobFailureResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutThirdPartyJobFailureResultResponse {
        val response = call.response
        val builder = PutThirdPartyJobFailureResultResponse.Builder()
        // The error function returns Nothing, so a failing status never reaches build. On success,
        // no field is read from the payload.
        if (!response.status.isSuccess()) throwPutThirdPartyJobFailureResultError(context, call, payload)
        return builder.apply {
            correctErrors()
        }.build()
    }
}
