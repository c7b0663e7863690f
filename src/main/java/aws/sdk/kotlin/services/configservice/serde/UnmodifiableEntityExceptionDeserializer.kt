/*
 * Builds an UnmodifiableEntityException from an error response. Its fields are decoded from the
 * CBOR payload when one is present, and then the exception is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.UnmodifiableEntityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnmodifiableEntityExceptionDeserializer : HttpDeserializer.NonStreaming<UnmodifiableEntityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnmodifiableEntityException {
        val builder = UnmodifiableEntityException.Builder()

        val response = call.response

        // With a null payload nothing is decoded, and the builder keeps its defaults.
        payload?.let { builder.deserializeUnmodifiableEntityExceptionError(it) }

        // correctErrors runs whether or not a payload was decoded, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}
