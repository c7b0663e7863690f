/*
 * Builds the HTTP request for StopDominantLanguageDetectionJob: a POST to a fixed operation path,
 * with a CBOR body from serializeStopDominantLanguageDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDominantLanguageDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopDominantLanguageDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopDominantLanguageDetectionJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/Comprehend_20171127/operation/StopDominantLanguageDetectionJob"
        body = serializeStopDominantLanguageDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
