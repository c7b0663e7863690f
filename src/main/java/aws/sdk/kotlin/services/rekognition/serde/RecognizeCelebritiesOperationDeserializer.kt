/*
 * Turns a RecognizeCelebrities HTTP response into a RecognizeCelebritiesResponse. Any non-success
 * status goes to throwRecognizeCelebritiesError. Otherwise a builder is filled from the body, when
 * present, then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.RecognizeCelebritiesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RecognizeCelebritiesOperationDeserializer : HttpDeserializer.NonStreaming<RecognizeCelebritiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RecognizeCelebritiesResponse {
        if (!call.response.status.isSuccess()) throwRecognizeCelebritiesError(context, call, payload)

        val builder = RecognizeCelebritiesResponse.Builder()


        // With no payload, the response is built from an empty builder after correctErrors.
        if (payload != null) {
            deserializeRecognizeCelebritiesOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
