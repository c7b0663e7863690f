/*
 * Produces a StartCelebrityRecognitionResponse from an HTTP call, turning failed statuses into
 * thrown exceptions before any body parsing happens.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartCelebrityRecognitionOperationDeserializer : HttpDeserializer.NonStreaming<StartCelebrityRecognitionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): StartCelebrityRecognitionResponse {
        // throwStartCelebrityRecognitionError returns Nothing, so the code below runs only for
        // successful statuses.
        if (!call.response.status.isSuccess()) throwStartCelebrityRecognitionError(context, call, payload)
        val builder = StartCelebrityRecognitionResponse.Builder()
        // An empty body gives a response whose jobId is unset.
        if (payload != null) {
            deserializeStartCelebrityRecognitionOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
