/*
 * Builds the HTTP request for ListCalculationExecutions as a POST to a fixed operation path. The
 * body comes from the ExecutionContext extension that encodes the request as CBOR.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the ListCalculationExecutions operation.
 *
 * Builds a CBOR-encoded POST request to the Amazon Athena service.
 */
class ListCalculationExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListCalculationExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListCalculationExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/AmazonAthena/operation/ListCalculationExecutions"

        builder.body = context.serializeListCalculationExecutionsOperationBody(input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
