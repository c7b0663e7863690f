/*
 * Creates an InvalidStructureException from an HTTP call, decoding the body into a builder when
 * one was returned.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.InvalidStructureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidStructureExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidStructureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidStructureException {
        val builder = InvalidStructureException.Builder()
        call.response
        if (payload != null) {
            deserializeInvalidStructureExceptionError(builder, payload)
        }
        // Comes after the optional parse, so the builder reaches this step in the same order
        // whether or not a body arrived.
        builder.correctErrors()
        return builder.build()
    }
}
