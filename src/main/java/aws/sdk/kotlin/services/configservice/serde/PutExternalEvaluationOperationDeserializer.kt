/*
 * Turns a PutExternalEvaluation reply into a response object; this operation returns no fields, so
 * a successful call yields an empty response.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutExternalEvaluationOperationDeserializer : HttpDeserializer.NonStreaming<PutExternalEvaluationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutExternalEvaluationResponse {
        // Any non-success status goes to throwPutExternalEvaluationError, which never returns, so
        // the builder is reached only on success and the payload is not read there.
        if (!call.response.status.isSuccess()) {
            throwPutExternalEvaluationError(context, call, payload)
        }
        val builder = PutExternalEvaluationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
