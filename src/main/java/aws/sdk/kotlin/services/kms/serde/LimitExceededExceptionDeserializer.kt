/*
 * Builds a LimitExceededException from an HTTP error response by decoding any body bytes into a
 * builder, then correcting and building it.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A null payload skips decoding, so the exception is still built from an empty builder.
        payload?.also { deserializeLimitExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
