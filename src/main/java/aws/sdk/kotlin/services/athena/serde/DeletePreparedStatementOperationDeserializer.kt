/*
 * Converts the HTTP result of a prepared-statement delete into a response object, handing any
 * non-success status to throwDeletePreparedStatementError, which always throws.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePreparedStatementOperationDeserializer : HttpDeserializer.NonStreaming<DeletePreparedStatementResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePreparedStatementResponse {
        val response = call.response

        if(!response.status.isSuccess()) {
            throwDeletePreparedStatementError(context, call, payload)
        }

        // On success nothing is read from the payload; the response comes straight from a fresh
        // builder once correctErrors has run on it.
        val builder = DeletePreparedStatementResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
