/*
 * Turns a GetTableMetadata HTTP response into a GetTableMetadataResponse. A non-success status
 * goes to throwGetTableMetadataError, which always throws; otherwise a builder is filled from the
 * CBOR payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetTableMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTableMetadataOperationDeserializer : HttpDeserializer.NonStreaming<GetTableMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTableMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetTableMetadataError(context, call, payload)

        val builder = GetTableMetadataResponse.Builder()
        // A null payload skips parsing and yields a response with no fields set.
        payload?.also { deserializeGetTableMetadataOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
