/*
 * Maps an HTTP reply to ListPipelineExecutions onto a response object, the same way as the
 * deserializer above. A non-success status throws through the error helper; otherwise the builder
 * is filled from the CBOR body when one is present and then built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPipelineExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListPipelineExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPipelineExecutionsResponse {
        if (!call.response.status.isSuccess()) throwListPipelineExecutionsError(context, call, payload)
        return ListPipelineExecutionsResponse.Builder().apply {
            if (payload != null) deserializeListPipelineExecutionsOperationBody(this, payload)
            correctErrors()
        }.build()
    }
}
