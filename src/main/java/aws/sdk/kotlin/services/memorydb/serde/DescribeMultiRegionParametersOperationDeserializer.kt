/*
 * Turns a DescribeMultiRegionParameters HTTP reply into its response. A non-success status goes to
 * throwDescribeMultiRegionParametersError before any builder exists. A success body, when present,
 * fills the builder, which then passes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMultiRegionParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMultiRegionParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMultiRegionParametersResponse {
        if (!call.response.status.isSuccess()) throwDescribeMultiRegionParametersError(context, call, payload)
        val builder = DescribeMultiRegionParametersResponse.Builder()
        // A null payload leaves the builder empty before correctErrors runs.
        if (payload != null) deserializeDescribeMultiRegionParametersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
