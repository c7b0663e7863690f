/*
 * Builds a ConcurrentModificationException from an error reply by decoding its body, when there is
 * one, into a builder.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        payload?.let { deserializeConcurrentModificationExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
