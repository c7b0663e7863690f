/*
 * Turns the HTTP reply to a ValidateStateMachineDefinition call into its response object. A
 * non-success status goes to throwValidateStateMachineDefinitionError, with an empty array passed
 * when the payload is null. Otherwise any body is read into a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidateStateMachineDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<ValidateStateMachineDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateStateMachineDefinitionResponse {
        if (!call.response.status.isSuccess()) throwValidateStateMachineDefinitionError(context, call, payload ?: ByteArray(0))

        val builder = ValidateStateMachineDefinitionResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.let { deserializeValidateStateMachineDefinitionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
