/*
 * Turns the HTTP reply of PutEvaluations into its response, or into the modeled exception of the
 * error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutEvaluationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutEvaluationsOperationDeserializer : HttpDeserializer.NonStreaming<PutEvaluationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEvaluationsResponse {
        if (!call.response.status.isSuccess()) throwPutEvaluationsError(context, call, payload)
        val builder = PutEvaluationsResponse.Builder()
        if (payload != null) deserializePutEvaluationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
