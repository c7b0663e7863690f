/*
 * Turns the HTTP result of GetComplianceSummary into a response model. A non-success status is
 * handed to throwGetComplianceSummaryError, which always throws. Otherwise the CBOR body, if there
 * is one, is decoded into the response builder.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetComplianceSummaryOperationDeserializer : HttpDeserializer.NonStreaming<GetComplianceSummaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComplianceSummaryResponse {
        if (!call.response.status.isSuccess()) throwGetComplianceSummaryError(context, call, payload)
        return GetComplianceSummaryResponse {
            // A null payload leaves every body field unset and still yields a response.
            if (payload != null) deserializeGetComplianceSummaryOperationBody(this, payload)
            correctErrors()
        }
    }
}
