/*
 * Turns an HTTP error response into an ActionNotFoundException, filling its builder from the CBOR
 * body when a body is present.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ActionNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ActionNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActionNotFoundException {
        val response = call.response
        val builder = ActionNotFoundException.Builder()

        // With a null payload no fields are read, so the exception is built without any message
        // being assigned.
        payload?.let {
            deserializeActionNotFoundExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
