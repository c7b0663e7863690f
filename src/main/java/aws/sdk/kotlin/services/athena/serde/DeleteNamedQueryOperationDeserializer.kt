/*
 * Turns a finished DeleteNamedQuery HTTP call into a response object; any non-success status goes
 * to throwDeleteNamedQueryError, which never returns, so only successful calls reach the builder.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNamedQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNamedQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteNamedQueryError(context, call, payload)
        // This line is reached only on success, and the payload is never read here because no
        // field is set on the builder.
        val builder = DeleteNamedQueryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }

}
