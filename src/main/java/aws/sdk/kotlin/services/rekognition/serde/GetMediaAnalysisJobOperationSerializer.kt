/*
 * Builds the HTTP request for GetMediaAnalysisJob. It is a POST to a fixed operation path, with a
 * CBOR body produced from the request by the body serializer and a CBOR content type.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetMediaAnalysisJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

    internal class GetMediaAnalysisJobOperationSerializer : HttpSerializer.NonStreaming<GetMediaAnalysisJobRequest> {
        public override fun serialize(context: ExecutionContext, input: GetMediaAnalysisJobRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST

            builder.url {
                path.encoded = "/service/RekognitionService/operation/GetMediaAnalysisJob"
            }
            builder.body = serializeGetMediaAnalysisJobOperationBody(context, input)
            // setMissing keeps any Content-Type already placed on the builder, and otherwise marks
            // the body as CBOR.
            builder.headers.setMissing("Content-Type", "application/cbor")
            return builder
        }

}
