/*
 * Turns an HTTP response into a ListDiscoveredResourcesResponse. Error statuses go to the error
 * path, and success bodies are decoded from CBOR into a builder that is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDiscoveredResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListDiscoveredResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDiscoveredResourcesResponse {
        // throwListDiscoveredResourcesError returns Nothing, so a non-success status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwListDiscoveredResourcesError(context, call, payload)
        val builder = ListDiscoveredResourcesResponse.Builder()
        // With no payload, the response is built with every member unset.
        if (payload != null) deserializeListDiscoveredResourcesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
