/*
 * Turns a BatchGetCommandExecutions HTTP call into a response. A non-success status goes to
 * throwBatchGetCommandExecutionsError, which never returns; otherwise the CBOR body, if present,
 * fills a builder that is then built.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchGetCommandExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetCommandExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetCommandExecutionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetCommandExecutionsResponse {
        if (!call.response.status.isSuccess()) throwBatchGetCommandExecutionsError(context, call, payload)
        val builder = BatchGetCommandExecutionsResponse.Builder()
        // A null payload is not an error, because the builder stays empty and correctErrors and
        // build still run.
        if (payload != null) {
            deserializeBatchGetCommandExecutionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
