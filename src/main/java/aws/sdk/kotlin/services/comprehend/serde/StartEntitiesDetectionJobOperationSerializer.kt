/*
 * Builds the HTTP request that starts an entities detection job. It is a POST to a fixed operation
 * path, and its CBOR body comes from serializeStartEntitiesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartEntitiesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartEntitiesDetectionJob"
        builder.body = serializeStartEntitiesDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds the CBOR type
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
