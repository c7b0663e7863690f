/*
 * Builds a ConformancePackTemplateValidationException from an HTTP error response, reading the raw
 * body bytes when they are present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackTemplateValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConformancePackTemplateValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ConformancePackTemplateValidationException> {
    override public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConformancePackTemplateValidationException {
        call.response
        val builder = ConformancePackTemplateValidationException.Builder()
        // A missing body still yields an exception object, just without any fields read from a
        // payload.
        if (payload != null) {
            // The error reader fills this builder in place. The builder is built only after
            // correctErrors runs.
            deserializeConformancePackTemplateValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
