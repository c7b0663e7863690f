/*
 * Builds the HTTP request that starts a key phrases detection job. It is a POST to a fixed
 * operation path, the body comes from serializeStartKeyPhrasesDetectionJobOperationBody, and the
 * Content-Type defaults to CBOR.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartKeyPhrasesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartKeyPhrasesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartKeyPhrasesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already-encoded form, so it enters the URL exactly as
        // written.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartKeyPhrasesDetectionJob"
        builder.body = serializeStartKeyPhrasesDetectionJobOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
