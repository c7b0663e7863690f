/*
 * Turns a DeleteHsm HTTP reply into a DeleteHsmResponse. When the status is not a success, it
 * hands the call to throwDeleteHsmError instead.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHsmOperationDeserializer : HttpDeserializer.NonStreaming<DeleteHsmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteHsmResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteHsmError(context, call, payload)
        }

        val builder = DeleteHsmResponse.Builder()

        // A null payload skips body decoding, and the response is then built from an empty builder
        // after correctErrors.
        if (payload != null) {
            deserializeDeleteHsmOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
