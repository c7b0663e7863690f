/*
 * Turns the HTTP result of UpdateSystemTableConfiguration into a response object or an exception.
 * A non-success status goes to the error thrower, which never returns. Otherwise the body is
 * decoded into a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSystemTableConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSystemTableConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UpdateSystemTableConfigurationResponse {
        // throwUpdateSystemTableConfigurationError returns Nothing, so everything after this block
        // runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateSystemTableConfigurationError(context, call, payload)
        }
        val builder = UpdateSystemTableConfigurationResponse.Builder()
        // With no payload the response keeps all fields unset but still goes through correctErrors
        // and build.
        if (payload != null) {
            deserializeUpdateSystemTableConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
