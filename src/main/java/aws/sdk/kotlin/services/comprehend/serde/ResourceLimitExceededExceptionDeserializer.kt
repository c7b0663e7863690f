/*
 * Builds a ResourceLimitExceededException from the bytes of an error reply. Choosing this type by
 * error code is left to the caller.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ResourceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceLimitExceededException {
        val builder = ResourceLimitExceededException.Builder()
        // Parsing is skipped when there is no payload, but correctErrors and build still run.
        if (payload != null) deserializeResourceLimitExceededExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
