/*
 * Builds a ConstraintViolationException from an error response body. The builder is filled from
 * the CBOR bytes only when a payload exists, then corrected and built.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ConstraintViolationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConstraintViolationExceptionDeserializer : HttpDeserializer.NonStreaming<ConstraintViolationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConstraintViolationException {
        val builder = ConstraintViolationException.Builder()
        // Without a payload nothing is read, and the built exception carries a null message.
        if (payload != null) deserializeConstraintViolationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
