/*
 * Maps the HTTP reply of PutThirdPartyJobSuccessResult onto its response type. A non-success
 * status is handed, with the payload, to throwPutThirdPartyJobSuccessResultError. On success the
 * payload is never read, and the response comes from an empty builder passed through correctErrors
 * and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutThirdPartyJobSuccessResultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutThirdPartyJobSuccessResultOperationDeserializer : HttpDeserializer.NonStreaming<PutThirdPartyJobSuccessResultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutThirdPartyJobSuccessResultResponse {
        if (!call.response.status.isSuccess()) throwPutThirdPartyJobSuccessResultError(context, call, payload)
        val builder = PutThirdPartyJobSuccessResultResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
