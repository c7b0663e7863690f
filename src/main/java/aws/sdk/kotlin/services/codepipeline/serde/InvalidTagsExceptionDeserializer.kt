/*
 * Builds an InvalidTagsException from an HTTP error response, parsing the body into a builder when
 * a body is present.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidTagsExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidTagsException {
        val builder = InvalidTagsException.Builder()
        call.response
        // With a null payload no parsing happens, and the exception is built from an unfilled
        // builder after the correctErrors step.
        if (payload != null) {
            deserializeInvalidTagsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
