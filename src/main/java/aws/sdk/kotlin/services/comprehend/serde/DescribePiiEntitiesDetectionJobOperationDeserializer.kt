/*
 * Converts the HTTP reply of DescribePiiEntitiesDetectionJob into a response object. A non-success
 * status goes to throwDescribePiiEntitiesDetectionJobError, which never returns; otherwise the
 * CBOR body, if any, fills a builder before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePiiEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribePiiEntitiesDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePiiEntitiesDetectionJobResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribePiiEntitiesDetectionJobError(context, call, payload)
        }

        val builder = DescribePiiEntitiesDetectionJobResponse.Builder()

        // A null payload leaves the builder unset, but it still passes through correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribePiiEntitiesDetectionJobOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
