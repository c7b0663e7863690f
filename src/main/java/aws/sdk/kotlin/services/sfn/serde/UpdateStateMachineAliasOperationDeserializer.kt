/*
 * Maps the HTTP reply of an UpdateStateMachineAlias call to an UpdateStateMachineAliasResponse: a
 * non-success status is passed to throwUpdateStateMachineAliasError first, then a present body
 * fills the builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.UpdateStateMachineAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStateMachineAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStateMachineAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStateMachineAliasResponse {
        if (!call.response.status.isSuccess()) throwUpdateStateMachineAliasError(context, call, payload)

        val builder = UpdateStateMachineAliasResponse.Builder()
        // A null payload leaves every property unset on the builder.
        payload?.let { deserializeUpdateStateMachineAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
