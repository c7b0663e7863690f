/*
 * Reads the DescribeAggregateComplianceByConformancePacks reply. A non-success status is handed to
 * the error function before any builder exists. Otherwise the CBOR body, if present, fills a
 * response builder, and correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeAggregateComplianceByConformancePacksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAggregateComplianceByConformancePacksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAggregateComplianceByConformancePacksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAggregateComplianceByConformancePacksResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeAggregateComplianceByConformancePacksError(context, call, payload)
        }

        val builder = DescribeAggregateComplianceByConformancePacksResponse.Builder()

        // With a null payload, the response is built from the builder's initial state with no body
        // fields set.
        if (payload != null) {
            deserializeDescribeAggregateComplianceByConformancePacksOperationBody(builder, payload)
        }

        // correctErrors runs after the body is read, so it sees every field the payload supplied.
        builder.correctErrors()
        return builder.build()
    }
}
