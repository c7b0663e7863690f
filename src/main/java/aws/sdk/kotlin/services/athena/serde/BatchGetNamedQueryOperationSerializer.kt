/*
 * Builds the HTTP request for BatchGetNamedQuery under the RPC v2 CBOR protocol. It is a POST to a
 * fixed operation path, and its body is the CBOR-encoded request from
 * serializeBatchGetNamedQueryOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetNamedQueryOperationSerializer : HttpSerializer.NonStreaming<BatchGetNamedQueryRequest> {
    public override fun serialize(context: ExecutionContext, input: BatchGetNamedQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            this.path.encoded = "/service/AmazonAthena/operation/BatchGetNamedQuery"
        }
        builder.body = serializeBatchGetNamedQueryOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and fills in the CBOR type only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
