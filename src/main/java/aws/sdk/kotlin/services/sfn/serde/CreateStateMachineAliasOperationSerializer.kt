/*
 * Turns a CreateStateMachineAliasRequest into a POST to a fixed operation path. The body is
 * encoded by serializeCreateStateMachineAliasOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateStateMachineAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStateMachineAliasOperationSerializer : HttpSerializer.NonStreaming<CreateStateMachineAliasRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStateMachineAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/CreateStateMachineAlias"
        builder.body = serializeCreateStateMachineAliasOperationBody(context, input)
        // setMissing adds the header only when no Content-Type is present, which is the case on
        // this freshly created builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
