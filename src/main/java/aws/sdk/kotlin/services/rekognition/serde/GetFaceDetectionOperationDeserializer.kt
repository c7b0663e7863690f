/*
 * Turns a GetFaceDetection HTTP response into a GetFaceDetectionResponse. A non-success status
 * goes to the error path, which returns Nothing and so always throws. Otherwise the body bytes, if
 * any, are decoded into a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetFaceDetectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFaceDetectionOperationDeserializer : HttpDeserializer.NonStreaming<GetFaceDetectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFaceDetectionResponse {
        if (!call.response.status.isSuccess()) {
            throwGetFaceDetectionError(context, call, payload)
        }
        val builder = GetFaceDetectionResponse.Builder()
        // With a null payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetFaceDetectionOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
