/*
 * Turns a GetPreparedStatement HTTP call into a response. A non-success status goes to
 * throwGetPreparedStatementError, which never returns. Otherwise the CBOR body, if present, fills
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetPreparedStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetPreparedStatementOperationDeserializer : HttpDeserializer.NonStreaming<GetPreparedStatementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPreparedStatementResponse {
        if (!call.response.status.isSuccess()) throwGetPreparedStatementError(context, call, payload)

        val builder = GetPreparedStatementResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        payload?.let { deserializeGetPreparedStatementOperationBody(builder, it) }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
