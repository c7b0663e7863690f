/*
 * Reads the reply to the celebrity-recognition call. Any non-success status goes to
 * throwGetCelebrityRecognitionError, which never returns. Otherwise the CBOR body, if there is
 * one, fills a fresh builder before the response is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityRecognitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCelebrityRecognitionOperationDeserializer : HttpDeserializer.NonStreaming<GetCelebrityRecognitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCelebrityRecognitionResponse {
        if (!call.response.status.isSuccess()) throwGetCelebrityRecognitionError(context, call, payload)
        val builder = GetCelebrityRecognitionResponse.Builder()

        // Operation uses protocol 'rpcv2Cbor'
        if (payload != null) {
            deserializeGetCelebrityRecognitionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
