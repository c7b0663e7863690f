/*
 * Turns a ListDocumentClassifiers HTTP response into a ListDocumentClassifiersResponse, or throws
 * the matching service exception when the status is not a success. The error function never
 * returns, so the builder is made only for successful calls. A null body gives a response with no
 * fields set.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListDocumentClassifiersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDocumentClassifiersOperationDeserializer : HttpDeserializer.NonStreaming<ListDocumentClassifiersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDocumentClassifiersResponse {
        if (!call.response.status.isSuccess()) throwListDocumentClassifiersError(context, call, payload)
        val builder = ListDocumentClassifiersResponse.Builder()
        if (payload != null) deserializeListDocumentClassifiersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
