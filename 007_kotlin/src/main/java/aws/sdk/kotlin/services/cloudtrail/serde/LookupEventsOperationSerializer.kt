/*
 * Builds the HTTP request for the LookupEvents call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeLookupEventsOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class LookupEventsOperationSerializer : HttpSerializer.NonStreaming<LookupEventsRequest> {
    override fun serialize(context: ExecutionContext, input: LookupEventsRequest, ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/CloudTrail_20131101/operation/LookupEvents"
        body = serializeLookupEventsOperationBody(context, input)
        // The body is CBOR, so the request is labelled application/cbor to match what
        // serializeLookupEventsOperationBody writes.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
