/*
 * Turns an UpdateCapacityReservation reply into its response, which has no members; a failed status
 * goes to throwUpdateCapacityReservationError.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateCapacityReservationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Success is judged from the status alone. On success the payload is never read, so any body
 * content is ignored and the response comes from an empty builder.
 */
internal class UpdateCapacityReservationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCapacityReservationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCapacityReservationResponse {
        // A failed status is handed to throwUpdateCapacityReservationError with the raw payload
        // before any builder is made.
        if (!call.response.status.isSuccess()) throwUpdateCapacityReservationError(context, call, payload)
        val builder = UpdateCapacityReservationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
