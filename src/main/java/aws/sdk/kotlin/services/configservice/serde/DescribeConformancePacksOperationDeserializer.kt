/*
 * Decodes the DescribeConformancePacks HTTP response. A non-success status is handed to
 * throwDescribeConformancePacksError, which always throws; otherwise the body, when present, fills
 * a response builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConformancePacksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConformancePacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConformancePacksResponse {
        if (!call.response.status.isSuccess()) throwDescribeConformancePacksError(context, call, payload)
        val builder = DescribeConformancePacksResponse.Builder()
        // A null payload is not an error; the builder is built with no fields read.
        if (payload != null) {
            deserializeDescribeConformancePacksOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }

}
