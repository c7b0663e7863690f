/*
 * Builds the HTTP request for the celebrity-info call as a POST to a fixed operation path. The
 * body is CBOR produced by serializeGetCelebrityInfoOperationBody, and the Content-Type header is
 * set to match.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCelebrityInfoOperationSerializer : HttpSerializer.NonStreaming<GetCelebrityInfoRequest> {
    override fun serialize(context: ExecutionContext, input: GetCelebrityInfoRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/GetCelebrityInfo"

        // This operation uses protocol 'rpcv2Cbor'
        builder.body = serializeGetCelebrityInfoOperationBody(context, input)
        // setMissing keeps any Content-Type header that has already been set and only fills in the
        // CBOR type when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
