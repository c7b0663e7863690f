/*
 * Turns the HTTP result of DisassociateResourceTypes into a response object and hands non-success
 * statuses to throwDisassociateResourceTypesError.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ConfigService DisassociateResourceTypes operation.
 */
class DisassociateResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResourceTypesResponse {
        // That call returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDisassociateResourceTypesError(context, call, payload)
        val builder = DisassociateResourceTypesResponse.Builder()
        // A null payload is not an error: the response is built with no fields set.
        if (payload != null) { deserializeDisassociateResourceTypesOperationBody(builder, payload) }
        return builder.correctErrors().build()
    }
}
