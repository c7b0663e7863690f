/*
 * Turns the HTTP reply for PutRemediationExceptions into a response object, sending error statuses
 * to throwPutRemediationExceptionsError and successful bodies to
 * deserializePutRemediationExceptionsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutRemediationExceptionsOperationDeserializer() : HttpDeserializer.NonStreaming<PutRemediationExceptionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutRemediationExceptionsResponse {
        // throwPutRemediationExceptionsError returns Nothing, so the code below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) throwPutRemediationExceptionsError(context, call, payload)
        val builder = PutRemediationExceptionsResponse.Builder()
        // With no payload, the response is built without reading any fields; correctErrors runs on
        // both paths before build.
        return if (payload != null) {
            deserializePutRemediationExceptionsOperationBody(builder, payload)
            builder.correctErrors()
            builder.build()
        } else {
            builder.correctErrors()
            builder.build()
        }
    }
}
