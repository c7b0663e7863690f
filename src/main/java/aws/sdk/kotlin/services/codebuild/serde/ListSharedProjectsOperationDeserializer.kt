/*
 * Turns a finished ListSharedProjects HTTP call into a response object. A non-success status goes
 * to the error path, which always throws. Otherwise an optional CBOR body fills a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListSharedProjectsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSharedProjectsOperationDeserializer : HttpDeserializer.NonStreaming<ListSharedProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSharedProjectsResponse {
        if (!call.response.status.isSuccess()) throwListSharedProjectsError(context, call, payload)
        val builder = ListSharedProjectsResponse.Builder()
        // With no payload, the builder is built without any values read from a body.
        if (payload != null) {
            builder.deserializeListSharedProjectsOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
