/*
 * Builds the StopPiiEntitiesDetectionJob HTTP request as a POST to a fixed operation path, with a
 * CBOR body made by serializeStopPiiEntitiesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopPiiEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopPiiEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopPiiEntitiesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StopPiiEntitiesDetectionJob"
        builder.body = serializeStopPiiEntitiesDetectionJobOperationBody(context, input)
        // Because setMissing is used, a Content-Type that is already present wins, and
        // application/cbor is added only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }

}
