/*
 * Turns the reply of the CreateSystemTableConfiguration call into its response object, sending
 * failures to the error thrower and success bodies to the body parser.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSystemTableConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSystemTableConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSystemTableConfigurationResponse {
        // The thrower returns Nothing, so a reply whose status is not a success never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwCreateSystemTableConfigurationError(context, call, payload)
        val builder = CreateSystemTableConfigurationResponse.Builder()

        // With a null payload the builder stays empty, and correctErrors and build still run on
        // it.
        payload?.let { deserializeCreateSystemTableConfigurationOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
