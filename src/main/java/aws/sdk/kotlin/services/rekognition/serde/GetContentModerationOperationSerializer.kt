/*
 * Builds the GetContentModeration HTTP request, a POST to the fixed rpcv2Cbor operation path whose
 * body is the CBOR-encoded request.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetContentModerationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContentModerationOperationSerializer : HttpSerializer.NonStreaming<GetContentModerationRequest> {
    override fun serialize(context: ExecutionContext, input: GetContentModerationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/RekognitionService/operation/GetContentModeration"
        body = serializeGetContentModerationOperationBody(context, input)
        // setMissing keeps any Content-Type already set and adds the CBOR type only when none is
        // present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
