/*
 * Turns an HTTP error response into an OversizedConfigurationItemException for the non-streaming
 * deserializer path. When a body is present, it is parsed onto a builder, which is then finalized
 * and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OversizedConfigurationItemException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OversizedConfigurationItemExceptionDeserializer : HttpDeserializer.NonStreaming<OversizedConfigurationItemException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OversizedConfigurationItemException {
        val response = call.response
        val builder = OversizedConfigurationItemException.Builder()
        // With no body, the parse step is skipped, but correctErrors and build still run. An
        // exception object is therefore always returned, even for an empty response.
        if (payload != null) {
            deserializeOversizedConfigurationItemExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
