/*
 * Maps a GetDiscoveredResourceCounts HTTP response to its response type. Non-success statuses go
 * to throwGetDiscoveredResourceCountsError, which never returns. Success payloads are decoded into
 * a builder that is then finished.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetDiscoveredResourceCountsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDiscoveredResourceCountsOperationDeserializer : HttpDeserializer.NonStreaming<GetDiscoveredResourceCountsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDiscoveredResourceCountsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetDiscoveredResourceCountsError(context, call, payload)
        }

        val builder = GetDiscoveredResourceCountsResponse.Builder()

        // With no payload, nextToken, resourceCounts and totalDiscoveredResources keep their
        // builder defaults before correctErrors and build.
        if (payload != null) {
            deserializeGetDiscoveredResourceCountsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
