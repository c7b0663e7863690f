/*
 * Maps an HTTP response onto an InvalidClientTokenException. It parses the CBOR payload into a
 * fresh builder if there is one, then calls correctErrors and builds the exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidClientTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidClientTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidClientTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidClientTokenException {
        val builder = InvalidClientTokenException.Builder()
        // When the payload is null, the message-reading step is skipped.
        if (payload != null) {
            builder.deserializeInvalidClientTokenExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
