/*
 * Produces the POST request for StopEntitiesDetectionJob, aimed at its fixed operation path, with
 * the body filled by serializeStopEntitiesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopEntitiesDetectionJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/Comprehend_20171127/operation/StopEntitiesDetectionJob"
        body = serializeStopEntitiesDetectionJobOperationBody(context, input)
        // Content-Type is set to application/cbor only when the request does not already carry
        // one.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
