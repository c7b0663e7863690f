/*
 * Builds the HTTP request for UntagResource: a POST to the operation's fixed path, with a body
 * produced by serializeUntagResourceOperationBody and sent as CBOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/UntagResource"
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing sets Content-Type only when the header is absent, so any value already
        // present on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
