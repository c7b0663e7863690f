/*
 * Builds a TooManyTagsException from an error response. Its fields are filled from the CBOR
 * payload when a payload exists, and then the exception is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TooManyTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyTagsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsException {
        val builder = TooManyTagsException.Builder()

        val response = call.response

        // A null payload skips decoding entirely, so the builder keeps its default field values.
        payload?.let { builder.deserializeTooManyTagsExceptionError(it) }

        // correctErrors runs on both paths, with or without a payload, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}
