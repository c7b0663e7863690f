/*
 * Builds an UnsupportedLanguageException from an error reply, filling its message from the payload
 * when there is one.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.UnsupportedLanguageException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnsupportedLanguageExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedLanguageException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedLanguageException {
        val builder = UnsupportedLanguageException.Builder()
        // With a null payload nothing is parsed, and the exception is still built with its message
        // unset.
        if (payload != null) deserializeUnsupportedLanguageExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
