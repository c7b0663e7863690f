/*
 * Builds the HTTP request for UpdateStateMachineAlias. It is always a POST to a fixed RPC path,
 * carrying the CBOR body from serializeUpdateStateMachineAliasOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.UpdateStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStateMachineAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateStateMachineAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStateMachineAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AWSStepFunctions/operation/UpdateStateMachineAlias")

        builder.body = serializeUpdateStateMachineAliasOperationBody(context, input)
        // The header is set after the body is built, and setMissing leaves any existing
        // Content-Type unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
