/*
 * Maps an error response to a WebhookNotFoundException; the payload and response contents never
 * reach the builder, so each call builds a new exception only from a builder after correctErrors.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.WebhookNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class WebhookNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<WebhookNotFoundException> {
    /**
     * A null or non-null payload gives the same result, since it is never read.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WebhookNotFoundException {
        call.response
        val builder = WebhookNotFoundException.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
