/*
 * Builds the HTTP request for ListPartnerEventSources as a POST to a fixed operation path, with
 * the request encoded as CBOR in the body.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPartnerEventSourcesOperationSerializer : HttpSerializer.NonStreaming<ListPartnerEventSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListPartnerEventSourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AWSEvents/operation/ListPartnerEventSources"
        body = serializeListPartnerEventSourcesOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and adds
        // application/cbor only when none is set.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
