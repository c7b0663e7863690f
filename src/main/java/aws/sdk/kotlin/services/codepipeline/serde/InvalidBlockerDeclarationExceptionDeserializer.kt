/*
 * Converts an HTTP error response into an InvalidBlockerDeclarationException. A new builder takes
 * the parsed CBOR payload when one is supplied, then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidBlockerDeclarationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidBlockerDeclarationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidBlockerDeclarationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidBlockerDeclarationException {
        val builder = InvalidBlockerDeclarationException.Builder()
        // A null payload bypasses CBOR parsing entirely, while correctErrors and build still run
        // below.
        if (payload != null) {
            builder.deserializeInvalidBlockerDeclarationExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
