/*
 * Turns a StartEventsDetectionJobRequest into a CBOR-typed POST request for a fixed operation
 * path, with the body produced by a separate serializer function.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartEventsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartEventsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartEventsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartEventsDetectionJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
        url.path.encoded = "/service/Comprehend_20171127/operation/StartEventsDetectionJob"
            // The body depends on both the execution context and the input, which are passed
            // through unchanged.
            body = serializeStartEventsDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds CBOR only when
        // none exists.
        headers.setMissing("Content-Type", "application/cbor")
        }
}
