/*
 * Turns an HTTP response for GetCalculationExecution into a GetCalculationExecutionResponse.
 * Failed statuses go to the error thrower, and successful bodies go to the CBOR body reader.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCalculationExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetCalculationExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCalculationExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwGetCalculationExecutionError returns Nothing, so the builder code below runs
            // only for success statuses.
            throwGetCalculationExecutionError(context,call,payload)
        }
        val builder = GetCalculationExecutionResponse.Builder()
        // With a null payload the builder stays empty and goes straight to correctErrors and
        // build.
        if (payload != null) {
            deserializeGetCalculationExecutionOperationBody(builder, payload)
        }
        builder.correctErrors();
        return builder.build()
    }
}
