/*
 * Builds the HTTP request for undeprecating a domain. It is a POST to a fixed operation path, and
 * serializeUndeprecateDomainOperationBody supplies the CBOR body. No query or path parameters are
 * added, so all input travels in the body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateDomainOperationSerializer : HttpSerializer.NonStreaming<UndeprecateDomainRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UndeprecateDomainRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/UndeprecateDomain"
        builder.body = serializeUndeprecateDomainOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
