/*
 * Builds the HTTP request for StartPiiEntitiesDetectionJob. It is a POST to the operation's fixed
 * rpcv2Cbor path, with the body produced by serializeStartPiiEntitiesDetectionJobOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartPiiEntitiesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartPiiEntitiesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartPiiEntitiesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartPiiEntitiesDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartPiiEntitiesDetectionJob"
        builder.body = serializeStartPiiEntitiesDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
