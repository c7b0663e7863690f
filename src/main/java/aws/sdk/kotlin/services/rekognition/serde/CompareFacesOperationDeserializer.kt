/*
 * Turns a CompareFaces HTTP response into a CompareFacesResponse. Non-success statuses go to the
 * operation's error handler before any body parsing. Otherwise the raw body bytes, if any, are
 * parsed into a builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CompareFacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CompareFacesOperationDeserializer : HttpDeserializer.NonStreaming<CompareFacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CompareFacesResponse {
        if (!call.response.status.isSuccess()) throwCompareFacesError(context, call, payload)
        val builder = CompareFacesResponse.Builder()
        // With no payload, the builder is built without any body fields set.
        payload?.let { deserializeCompareFacesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
