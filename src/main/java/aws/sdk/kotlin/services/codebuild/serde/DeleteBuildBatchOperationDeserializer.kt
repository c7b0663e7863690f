/*
 * Turns the HTTP response of a DeleteBuildBatch call into a DeleteBuildBatchResponse. A
 * non-success status goes to the error routine before any body parsing; otherwise the payload, if
 * there is one, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteBuildBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBuildBatchOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBuildBatchResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBuildBatchResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteBuildBatchError(context, call, payload)
        val builder = DeleteBuildBatchResponse.Builder()
        // A null payload leaves the builder empty rather than failing, so an empty-bodied success
        // still yields a response.
        if (payload != null) {
            deserializeDeleteBuildBatchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
