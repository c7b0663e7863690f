/*
 * Turns an error reply's body into a ResourceAlreadyExistsException and returns it to the caller
 * without throwing it.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException = ResourceAlreadyExistsException.Builder().apply {
        val response = call.response
        // With no payload, no body fields are read, yet an exception is still built and returned.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(this, payload)
        }
        // correctErrors runs on both paths, whether or not a payload was read, before build().
        correctErrors()
    }.build()
}
