/*
 * Turns an HTTP reply to ListBuildBatches into a ListBuildBatchesResponse, or into a thrown
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBuildBatchesOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildBatchesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildBatchesResponse {
        // throwListBuildBatchesError returns Nothing, so a failed call never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwListBuildBatchesError(context, call, payload)
        }

        val builder = ListBuildBatchesResponse.Builder()
        // A null payload skips body parsing, and the response comes from an empty builder.
        payload?.let { deserializeListBuildBatchesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
