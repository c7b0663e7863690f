/*
 * Turns a DescribeArchive HTTP reply into a DescribeArchiveResponse. A failing status is handed to
 * throwDescribeArchiveError. A success fills a builder from the payload when there is one.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "USELESS_CAST", "UNUSED_CHANGED_VALUE", "UNUSED_VALUE")
internal class DescribeArchiveOperationDeserializer : HttpDeserializer.NonStreaming<DescribeArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeArchiveResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeArchiveError(context, call, payload)
        }
        val builder = DescribeArchiveResponse.Builder()
        // With a null payload the builder is left empty, but it still goes through correctErrors
        // and build.
        if (payload != null) {
            deserializeDescribeArchiveOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
