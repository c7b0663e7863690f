/*
 * Converts the HTTP result of a system-table-configuration delete into a response object, passing
 * any non-success status to throwDeleteSystemTableConfigurationError, which always throws.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteSystemTableConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSystemTableConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSystemTableConfigurationResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSystemTableConfigurationResponse {
        val response = call.response

        if(!response.status.isSuccess()) {
            throwDeleteSystemTableConfigurationError(context, call, payload)
        }

        // The success path reads nothing from the payload; the response is built straight from a
        // fresh builder after correctErrors runs on it.
        val builder = DeleteSystemTableConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
