/*
 * Turns an HTTP response into a ListBuildBatchesForProjectResponse. A non-success status goes to
 * throwListBuildBatchesForProjectError, which never returns, while a successful one fills a
 * builder from the CBOR payload.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListBuildBatchesForProjectOperationDeserializer : HttpDeserializer.NonStreaming<ListBuildBatchesForProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBuildBatchesForProjectResponse {
        if (!call.response.status.isSuccess()) throwListBuildBatchesForProjectError(context, call, payload)

        val builder = ListBuildBatchesForProjectResponse.Builder()
        // A null payload skips parsing, so the response is built from an empty builder after
        // correctErrors runs.
        if (payload != null) deserializeListBuildBatchesForProjectOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }

}
