/*
 * Turns the HTTP result of GetSystemTableConfiguration into a response object or a thrown error.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSystemTableConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetSystemTableConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSystemTableConfigurationResponse {
        val response = call.response
        // Any non-success status goes to the error reader, which never returns, so the code below
        // runs only for successful calls.
        if (!response.status.isSuccess()) {
            throwGetSystemTableConfigurationError(context, call, payload)
        }

        val builder = GetSystemTableConfigurationResponse.Builder()
        // A null payload leaves the builder without body fields; correctErrors still runs on it
        // before build().
        if (payload != null) {
            deserializeGetSystemTableConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
