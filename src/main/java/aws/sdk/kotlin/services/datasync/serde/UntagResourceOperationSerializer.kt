/*
 * Builds the HTTP request for UntagResource: a POST to a fixed operation path whose body is the
 * CBOR encoding from serializeUntagResourceOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/UntagResource"
        builder.body = serializeUntagResourceOperationBody(context, input)
        // setMissing keeps any Content-Type that an earlier step already set; otherwise the body
        // is labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
