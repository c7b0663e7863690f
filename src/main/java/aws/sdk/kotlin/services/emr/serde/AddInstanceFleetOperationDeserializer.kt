/*
 * Turns an AddInstanceFleet HTTP reply into an AddInstanceFleetResponse, routing non-success
 * statuses to the error function and parsing the body otherwise.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddInstanceFleetOperationDeserializer : HttpDeserializer.NonStreaming<AddInstanceFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddInstanceFleetResponse {
        // A null payload reaches the error function as an empty array.
        if (!call.response.status.isSuccess()) throwAddInstanceFleetError(context, call, payload ?: ByteArray(0))

        val builder = AddInstanceFleetResponse.Builder()
        // With no payload the builder keeps its defaults.
        payload?.let { deserializeAddInstanceFleetOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
