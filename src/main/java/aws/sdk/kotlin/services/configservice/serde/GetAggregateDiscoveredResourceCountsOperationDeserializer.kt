/*
 * Turns the HTTP response into a response object. A non-success status goes to
 * throwGetAggregateDiscoveredResourceCountsError, which never returns. Otherwise the builder is
 * filled from the payload when one is present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateDiscoveredResourceCountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAggregateDiscoveredResourceCountsOperationDeserializer : HttpDeserializer.NonStreaming<GetAggregateDiscoveredResourceCountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAggregateDiscoveredResourceCountsResponse {
        if(!call.response.status.isSuccess()) {
            throwGetAggregateDiscoveredResourceCountsError(context, call, payload)
        }
        val builder = GetAggregateDiscoveredResourceCountsResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults.
        if (payload != null) {
            deserializeGetAggregateDiscoveredResourceCountsOperationBody(builder, payload)
        }
    
        // correctErrors runs after body parsing, including when the payload is null, so the
        // builder is adjusted before build.
        builder.correctErrors()
        return builder.build()
    }
}
