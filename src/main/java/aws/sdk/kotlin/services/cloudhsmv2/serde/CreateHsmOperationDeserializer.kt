/*
 * Turns a CreateHsm HTTP response into a CreateHsmResponse. A non-success status goes to
 * throwCreateHsmError first, and the CBOR body is read only when the call succeeded.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHsmOperationDeserializer : HttpDeserializer.NonStreaming<CreateHsmResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateHsmResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateHsmError(context, call, payload)
        }

        val builder = CreateHsmResponse.Builder()

        // A success with no body still builds a response, with nothing read into it.
        if (payload != null) {
            deserializeCreateHsmOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
