/*
 * Builds a ResourceAlreadyExistsException from an error reply by decoding its body, when there is
 * one, into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        payload?.let { deserializeResourceAlreadyExistsExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
