/*
 * Turns an HTTP response into a GetCelebrityInfoResponse. A non-success status is handed to
 * throwGetCelebrityInfoError before any body parsing. Otherwise the body, if present, is read into
 * a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCelebrityInfoOperationDeserializer : HttpDeserializer.NonStreaming<GetCelebrityInfoResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCelebrityInfoResponse {
        if (!call.response.status.isSuccess()) throwGetCelebrityInfoError(context, call, payload)
        val builder = GetCelebrityInfoResponse.Builder()
        // A null payload skips body parsing, so the builder goes to correctErrors as it was
        // constructed.
        payload?.let { deserializeGetCelebrityInfoOperationBody(builder,  it) }
        builder.correctErrors()
        return builder.build()
    }
}
