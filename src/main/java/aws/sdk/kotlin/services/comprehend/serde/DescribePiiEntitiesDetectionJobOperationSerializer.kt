/*
 * Builds the DescribePiiEntitiesDetectionJob request as a POST to the operation path, with a CBOR
 * body from serializeDescribePiiEntitiesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePiiEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<DescribePiiEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribePiiEntitiesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        // The path is already encoded, so no further escaping is applied to it.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DescribePiiEntitiesDetectionJob"
        builder.body = serializeDescribePiiEntitiesDetectionJobOperationBody(context, input)
        // The CBOR content type is added only when the builder has none yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
