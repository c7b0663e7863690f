/*
 * Converts an HTTP error response into an InvalidStageDeclarationException. When a body is present
 * it is parsed into a new builder, which is then finished and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidStageDeclarationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidStageDeclarationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidStageDeclarationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidStageDeclarationException {
        val builder = InvalidStageDeclarationException.Builder()
        call.response
        // A null body skips parsing entirely rather than decoding an empty payload.
        if (payload != null) {
            deserializeInvalidStageDeclarationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
