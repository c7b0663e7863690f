/*
 * Turns a ListPipelines HTTP reply into a ListPipelinesResponse. A non-success status goes to
 * throwListPipelinesError, which never returns. Otherwise a present CBOR body is decoded into a
 * new builder, and correctErrors runs before build even when the body is null.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListPipelinesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPipelinesOperationDeserializer : HttpDeserializer.NonStreaming<ListPipelinesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPipelinesResponse {
        if (!call.response.status.isSuccess()) throwListPipelinesError(context, call, payload)
        val builder = ListPipelinesResponse.Builder()
        if (payload != null) deserializeListPipelinesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
