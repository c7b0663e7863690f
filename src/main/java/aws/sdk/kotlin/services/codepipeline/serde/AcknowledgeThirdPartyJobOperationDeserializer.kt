/*
 * Turns the HTTP reply to an AcknowledgeThirdPartyJob call into its response object. Any
 * non-success status goes to throwAcknowledgeThirdPartyJobError, which never returns, and a
 * success body, when present, is read into a builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AcknowledgeThirdPartyJobOperationDeserializer : HttpDeserializer.NonStreaming<AcknowledgeThirdPartyJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AcknowledgeThirdPartyJobResponse {
        if (!call.response.status.isSuccess()) throwAcknowledgeThirdPartyJobError(context, call, payload)
        val builder = AcknowledgeThirdPartyJobResponse.Builder()
        if (payload != null) deserializeAcknowledgeThirdPartyJobOperationBody(builder, payload)
        // correctErrors runs after any body fields are set and before build.
        builder.correctErrors()
        return builder.build()
    }
}
