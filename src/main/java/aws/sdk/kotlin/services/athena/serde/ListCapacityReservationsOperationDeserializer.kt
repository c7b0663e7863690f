/*
 * Turns an HTTP call for ListCapacityReservations into a response object. A non-success status is
 * sent to the error path before any body parsing happens.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListCapacityReservationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for the ListCapacityReservations operation.
 *
 * Reads CBOR-encoded responses from the Amazon Athena service.
 */
class ListCapacityReservationsOperationDeserializer : HttpDeserializer.NonStreaming<ListCapacityReservationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCapacityReservationsResponse {
        if (!call.response.status.isSuccess()) {
            throwListCapacityReservationsError(context, call, payload)
        }

        val builder = ListCapacityReservationsResponse.Builder()
        // With a null payload, no body parsing happens and the builder keeps its initial values.
        if (payload != null) deserializeListCapacityReservationsOperationBody(builder, payload)
        // correctErrors runs on the builder whether or not a body was parsed, and build is called
        // after it.
        builder.correctErrors()
        return builder.build()
    }
}
