/*
 * Builds the HTTP request for the PutEventSelectors call: a POST to a fixed path, with a CBOR body
 * from serializePutEventSelectorsOperationBody and a CBOR content type set only when none is
 * present.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutEventSelectorsOperationSerializer : HttpSerializer.NonStreaming<PutEventSelectorsRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventSelectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is given in encoded form, so it is used as written with no further
            // escaping.
            path.encoded = "/service/CloudTrail_20131101/operation/PutEventSelectors"
        }
        builder.body = serializePutEventSelectorsOperationBody(context, input)
        // setMissing leaves any Content-Type the caller already put on the builder untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
