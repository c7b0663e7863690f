/*
 * Turns a GetTagKeys HTTP reply into a GetTagKeysResponse. A non-success status goes to
 * throwGetTagKeysError first; otherwise the CBOR body, when present, fills a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetTagKeysOperationDeserializer : HttpDeserializer.NonStreaming<GetTagKeysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTagKeysResponse {
        if (!call.response.status.isSuccess()) throwGetTagKeysError(context, call, payload)
        val builder = GetTagKeysResponse.Builder()
        // With a null payload, every response field stays at its builder default.
        if (payload != null) deserializeGetTagKeysOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
