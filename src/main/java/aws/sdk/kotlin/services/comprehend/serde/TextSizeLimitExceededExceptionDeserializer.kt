/*
 * Turns a TextSizeLimitExceededException error response into the exception object. A fresh builder
 * is filled from the CBOR body by deserializeTextSizeLimitExceededExceptionError when a body
 * exists, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TextSizeLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TextSizeLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<TextSizeLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TextSizeLimitExceededException {
        call.response
        val builder = TextSizeLimitExceededException.Builder()
        // With a null payload, parsing is skipped and the builder goes to correctErrors unfilled.
        if (payload != null) {
            deserializeTextSizeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
