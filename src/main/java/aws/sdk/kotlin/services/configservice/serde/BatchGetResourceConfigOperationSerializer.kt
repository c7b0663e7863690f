/*
 * Builds the HTTP request for BatchGetResourceConfig: a POST to a fixed operation path whose body
 * is the CBOR encoding produced by serializeBatchGetResourceConfigOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.BatchGetResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchGetResourceConfigOperationSerializer : HttpSerializer.NonStreaming<BatchGetResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetResourceConfigRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url.path.encoded = "/service/StarlingDoveService/operation/BatchGetResourceConfig"
        httpRequestBuilder.body = serializeBatchGetResourceConfigOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already set on
        // the builder.
        httpRequestBuilder.headers.setMissing("Content-Type", "application/cbor")
        return httpRequestBuilder
    }
}
