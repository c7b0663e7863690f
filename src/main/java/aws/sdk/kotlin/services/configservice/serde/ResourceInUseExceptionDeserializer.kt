/*
 * Turns a ResourceInUseException error response into the exception. When a body is present,
 * deserializeResourceInUseExceptionError decodes it into the builder. With a null payload, the
 * exception is built with nothing set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        call.response
        val builder = ResourceInUseException.Builder()
        if (payload != null) deserializeResourceInUseExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
