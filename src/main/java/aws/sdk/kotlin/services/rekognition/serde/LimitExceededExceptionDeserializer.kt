/*
 * Turns a LimitExceededException error response into the exception model. When a body is present,
 * deserializeLimitExceededExceptionError fills the builder in place; with a null payload, the
 * exception is built with no fields set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val response = call.response
        val builder = LimitExceededException.Builder()
        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
