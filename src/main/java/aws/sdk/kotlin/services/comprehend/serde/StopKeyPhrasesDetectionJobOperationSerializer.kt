/*
 * Builds the HTTP request for StopKeyPhrasesDetectionJob as a POST to a fixed operation path. Its
 * body is the CBOR encoding made by serializeStopKeyPhrasesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopKeyPhrasesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopKeyPhrasesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopKeyPhrasesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StopKeyPhrasesDetectionJob"
        builder.body = serializeStopKeyPhrasesDetectionJobOperationBody(context, input)
        // setMissing keeps a Content-Type the builder already has and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }

}
