/*
 * Turns the HTTP reply to ModifyInstanceFleet into a response object. A non-success status hands
 * the call to throwModifyInstanceFleetError. On success the payload is never read, and a builder
 * with no fields set is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyInstanceFleetOperationDeserializer : HttpDeserializer.NonStreaming<ModifyInstanceFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyInstanceFleetResponse {
        // A null payload is replaced with a zero-length array, so the error function never
        // receives null.
        if (!call.response.status.isSuccess()) throwModifyInstanceFleetError(context, call, payload ?: ByteArray(0))

        val builder = ModifyInstanceFleetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
