/*
 * Turns an HTTP error response into an InvalidActionDeclarationException. A fresh builder is
 * filled from the CBOR payload when there is one, then correctErrors runs and the exception is
 * built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidActionDeclarationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidActionDeclarationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidActionDeclarationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidActionDeclarationException {
        val builder = InvalidActionDeclarationException.Builder()
        // A null payload skips parsing, so this code never sets message.
        if (payload != null) {
            builder.deserializeInvalidActionDeclarationExceptionError(payload)
        }
        // This runs on both paths and after any parsing, so it sees whatever message was read.
        builder.correctErrors()
        return builder.build()
    }
}
