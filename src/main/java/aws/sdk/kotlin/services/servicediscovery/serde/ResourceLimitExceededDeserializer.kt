/*
 * Turns a ResourceLimitExceeded error response into its model exception. Any payload is handed to
 * deserializeResourceLimitExceededError to fill the builder, and then correctErrors and build run
 * whether or not a payload arrived.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceLimitExceededDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded {
        val builder = aws.sdk.kotlin.services.servicediscovery.model.ResourceLimitExceeded.Builder()
        if (payload != null) {
            deserializeResourceLimitExceededError(builder, payload)
        }
        // This runs even when no payload arrived and the builder is still empty.
        builder.correctErrors()
        return builder.build()
    }
}
