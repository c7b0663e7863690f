/*
 * Builds the HTTP request for the ListTrails call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeListTrailsOperationBody in the companion serde file.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.ListTrailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTrailsOperationSerializer : HttpSerializer.NonStreaming<ListTrailsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTrailsRequest, ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CloudTrail_20131101/operation/ListTrails"
        body = serializeListTrailsOperationBody(context, input)
        // The body is CBOR, so the request is labelled application/cbor to match what
        // serializeListTrailsOperationBody writes.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
