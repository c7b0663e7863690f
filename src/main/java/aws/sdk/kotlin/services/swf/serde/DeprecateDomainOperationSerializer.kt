/*
 * Builds the HTTP request for DeprecateDomain. It is a POST to a fixed RPC-style path, and
 * serializeDeprecateDomainOperationBody encodes the request into its CBOR body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeprecateDomainOperationSerializer : HttpSerializer.NonStreaming<DeprecateDomainRequest> {
    override fun serialize(context: ExecutionContext, input: DeprecateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/DeprecateDomain"
        builder.body = serializeDeprecateDomainOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type header is already present. A
        // value set earlier on this builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
