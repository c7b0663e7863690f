/*
 * Builds an InvalidExpressionException from an error response, filling a new builder from the CBOR
 * body only when a payload exists.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidExpressionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidExpressionExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidExpressionException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidExpressionException {
        val response = call.response
        val builder = InvalidExpressionException.Builder()
        if (payload != null) deserializeInvalidExpressionExceptionError(builder, payload)

        // Runs after parsing and before build, so it sees any message read from the body.
        builder.correctErrors()
        return builder.build()
    }
}
