package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterInstanceOperationDeserializer : HttpDeserializer.NonStreaming<RegisterInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterInstanceResponse {
        // A non-success status throws here, so error bodies never reach the response builder.
        if (!call.response.status.isSuccess()) throwRegisterInstanceError(context, call, payload)

        val builder = RegisterInstanceResponse.Builder()
        // A null payload still yields a response built from builder defaults.
        if (payload != null) {
            deserializeRegisterInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
