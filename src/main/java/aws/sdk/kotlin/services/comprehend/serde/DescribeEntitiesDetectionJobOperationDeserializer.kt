/*
 * Builds a DescribeEntitiesDetectionJobResponse from an HTTP call. A non-2xx status is turned into
 * a thrown exception; otherwise the CBOR payload, when present, fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEntitiesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEntitiesDetectionJobResponse {
        // The error helper returns Nothing, so for a status such as 400 no builder is ever
        // created.
        if (!call.response.status.isSuccess()) throwDescribeEntitiesDetectionJobError(context, call, payload)
        val builder = DescribeEntitiesDetectionJobResponse.Builder()
        // A null payload is not an error: the builder is built with no fields set.
        if (payload != null) deserializeDescribeEntitiesDetectionJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
