/*
 * Builds the HTTP request for DescribePendingAggregationRequests: a POST to a fixed operation path
 * with the input encoded as a CBOR body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribePendingAggregationRequestsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for DescribePendingAggregationRequests operation
 * 
 */
public class DescribePendingAggregationRequestsOperationSerializer : HttpSerializer.NonStreaming<DescribePendingAggregationRequestsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePendingAggregationRequestsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DescribePendingAggregationRequests"
        builder.body = serializeDescribePendingAggregationRequestsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is present, so a
        // value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
