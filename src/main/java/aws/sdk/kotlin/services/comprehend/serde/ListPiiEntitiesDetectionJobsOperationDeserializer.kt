/*
 * Turns a completed ListPiiEntitiesDetectionJobs HTTP call into a response object. A non-success
 * status goes to throwListPiiEntitiesDetectionJobsError. Otherwise the CBOR payload fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListPiiEntitiesDetectionJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListPiiEntitiesDetectionJobsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListPiiEntitiesDetectionJobsResponse {
        // throwListPiiEntitiesDetectionJobsError returns Nothing, so no builder is created for a
        // non-success status.
        if (!call.response.status.isSuccess()) throwListPiiEntitiesDetectionJobsError(context, call, payload)

        val builder = ListPiiEntitiesDetectionJobsResponse.Builder()

        // A null payload yields a response with no fields read from the body.
        if (payload != null) {
            deserializeListPiiEntitiesDetectionJobsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
