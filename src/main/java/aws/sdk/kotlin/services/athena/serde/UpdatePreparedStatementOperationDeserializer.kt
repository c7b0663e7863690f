/*
 * Reads an UpdatePreparedStatement response. Any non-success status is handed to
 * throwUpdatePreparedStatementError, which always throws. On success the response has no fields,
 * so the payload is not read and an empty response is built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdatePreparedStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePreparedStatementOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePreparedStatementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePreparedStatementResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdatePreparedStatementError(context, call, payload)
        }

        return UpdatePreparedStatementResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
