/*
 * Builds the HTTP request for untagging a secret. It is a POST to a fixed operation path, and its
 * body is the CBOR encoding made by serializeUntagResourceOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/UntagResource"
        builder.body = serializeUntagResourceOperationBody(context, input)

        // setMissing keeps any Content-Type set earlier and adds application/cbor only when none
        // is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
