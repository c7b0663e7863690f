/*
 * Produces a ListCollectionsResponse from an HTTP call. Error statuses are routed to
 * throwListCollectionsError, and success bodies are parsed into a builder by
 * deserializeListCollectionsOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListCollectionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListCollectionsOperationDeserializer : HttpDeserializer.NonStreaming<ListCollectionsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCollectionsResponse {
        // The status check comes first so an error body is never parsed as a successful response.
        if (!call.response.status.isSuccess()) throwListCollectionsError(context, call, payload)

        val builder = ListCollectionsResponse.Builder()
        // A successful call with no payload yields a response with every field left unset.
        if (payload != null) {
            deserializeListCollectionsOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
