/*
 * Turns an error response for a missing stage into a StageNotFoundException. When the call carries
 * a body, deserializeStageNotFoundExceptionError fills the exception builder from its bytes, and
 * the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.StageNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StageNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StageNotFoundException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StageNotFoundException {
        val response = call.response
        val builder = StageNotFoundException.Builder()

        // With a null payload nothing is parsed, so the exception is built from a fresh builder.
        if (payload != null) {
            deserializeStageNotFoundExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
