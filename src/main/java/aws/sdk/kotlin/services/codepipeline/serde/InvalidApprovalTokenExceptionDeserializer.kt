/*
 * Builds an InvalidApprovalTokenException from an HTTP response. The CBOR body, if present, is
 * parsed into a new builder; correctErrors is then applied and build produces the exception.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidApprovalTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidApprovalTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidApprovalTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidApprovalTokenException {
        val builder = InvalidApprovalTokenException.Builder()
        // With no payload there is nothing to parse, and the builder goes straight to
        // correctErrors.
        if (payload != null) {
            builder.deserializeInvalidApprovalTokenExceptionError(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
