/*
 * Turns a GetCalculationExecutionCode HTTP call into a response object. Failed calls go to the
 * error path, and success bodies go to the CBOR body reader.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for SDK operation GetCalculationExecutionCode
 */
public class GetCalculationExecutionCodeOperationDeserializer :
    HttpDeserializer.NonStreaming<GetCalculationExecutionCodeResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetCalculationExecutionCodeResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwGetCalculationExecutionCodeError(context, call, payload)
        }

        val builder = GetCalculationExecutionCodeResponse.Builder()
        // A missing body leaves every field of the builder unset instead of failing.
        if (payload != null) {
            deserializeGetCalculationExecutionCodeOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
