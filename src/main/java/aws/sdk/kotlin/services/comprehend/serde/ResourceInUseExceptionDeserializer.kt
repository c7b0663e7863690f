/*
 * Builds a ResourceInUseException from an error reply's payload. The status check and error-code
 * matching happen in the caller.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        // A null payload skips body parsing, leaving message unset before correctErrors.
        if (payload != null) deserializeResourceInUseExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
