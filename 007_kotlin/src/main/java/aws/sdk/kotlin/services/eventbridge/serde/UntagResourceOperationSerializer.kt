/*
 * Builds the UntagResource request: a POST to a fixed operation path with its body from
 * serializeUntagResourceOperationBody. The CBOR content type is added only when no Content-Type is
 * already set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {

    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url.path.encoded = "/service/AWSEvents/operation/UntagResource"

        body = serializeUntagResourceOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}
