/*
 * Turns an IdempotentParameterMismatch error response into its model exception. When the raw body
 * is present, deserializeIdempotentParameterMismatchError fills the builder from it. A null
 * payload skips decoding entirely, so the exception is built from an empty builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.IdempotentParameterMismatch
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class IdempotentParameterMismatchDeserializer : HttpDeserializer.NonStreaming<IdempotentParameterMismatch> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotentParameterMismatch {
        val builder = IdempotentParameterMismatch.Builder()
        if (payload != null) {
            deserializeIdempotentParameterMismatchError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
