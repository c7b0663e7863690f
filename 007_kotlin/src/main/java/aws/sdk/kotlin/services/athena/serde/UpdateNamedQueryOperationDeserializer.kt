/*
 * Reads the UpdateNamedQuery response. Any non-success status goes to throwUpdateNamedQueryError,
 * which never returns. A success yields a response built from a fresh builder after correctErrors,
 * with nothing taken from the payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateNamedQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateNamedQueryOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNamedQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNamedQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateNamedQueryError(context, call, payload)
        }
        val builder = UpdateNamedQueryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
