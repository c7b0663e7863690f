/*
 * Builds an InvalidInputException from an error response body after the operation error handlers
 * have matched its code. A null payload yields an exception with no message read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.InvalidInputException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidInputExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidInputException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInputException {
        val builder = InvalidInputException.Builder()
        if (payload != null) {
            deserializeInvalidInputExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
