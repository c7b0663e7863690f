/*
 * Turns a CreatePreparedStatement reply into its response object. A non-success status goes to
 * throwCreatePreparedStatementError, which never returns. A success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreatePreparedStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePreparedStatementOperationDeserializer : HttpDeserializer.NonStreaming<CreatePreparedStatementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePreparedStatementResponse {
            if (!call.response.status.isSuccess()) {
                throwCreatePreparedStatementError(context, call, payload)
            }

            val builder = CreatePreparedStatementResponse.Builder()
            builder.correctErrors()
            return builder.build()
    }
}
