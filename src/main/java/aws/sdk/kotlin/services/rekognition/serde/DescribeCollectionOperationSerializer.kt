/*
 * Builds the HTTP request for DescribeCollection: a POST to a fixed operation path whose body
 * comes from serializeDescribeCollectionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeCollectionOperationSerializer : HttpSerializer.NonStreaming<DescribeCollectionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeCollectionRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
 		httpRequestBuilder.method = HttpMethod.POST
 		httpRequestBuilder.url.path.encoded = "/service/RekognitionService/operation/DescribeCollection" 
        httpRequestBuilder.body = serializeDescribeCollectionOperationBody(context, input)
        // An existing Content-Type header is kept, and application/cbor is added only when the
        // builder has none.
        httpRequestBuilder.headers.setMissing("Content-Type", "application/cbor") 
        return httpRequestBuilder
    }
}
