/*
 * Turns a GetKeyLastUsage HTTP response into a GetKeyLastUsageResponse. A non-success status is
 * handed to throwGetKeyLastUsageError, which never returns. Otherwise the CBOR body, when present,
 * fills a builder.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetKeyLastUsageOperationDeserializer : HttpDeserializer.NonStreaming<GetKeyLastUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetKeyLastUsageResponse {
        if (!call.response.status.isSuccess()) {
            throwGetKeyLastUsageError(context, call, payload)
        }
        val builder = GetKeyLastUsageResponse.Builder()

        // A null payload still yields a response, built without reading any fields from a body.
        if (payload != null) {
            deserializeGetKeyLastUsageOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
