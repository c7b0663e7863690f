/*
 * Produces a PutActionRevisionResponse from an HTTP call. A non-success status goes to
 * throwPutActionRevisionError, which always throws. Otherwise the builder is filled from the CBOR
 * body, when there is one, and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutActionRevisionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutActionRevisionOperationDeserializer : HttpDeserializer.NonStreaming<PutActionRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutActionRevisionResponse {
        if (!call.response.status.isSuccess()) throwPutActionRevisionError(context, call, payload)

        val builder = PutActionRevisionResponse.Builder()
        // A null payload leaves every field of the response unset instead of failing.
        if (payload != null) {
            deserializePutActionRevisionOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
