/*
 * Builds the HTTP request for ValidateStateMachineDefinition: a POST to a fixed, already-encoded
 * operation path. Its body is the CBOR encoding from
 * serializeValidateStateMachineDefinitionOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ValidateStateMachineDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidateStateMachineDefinitionOperationSerializer : HttpSerializer.NonStreaming<ValidateStateMachineDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: ValidateStateMachineDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/AWSStepFunctions/operation/ValidateStateMachineDefinition"
        }
        builder.body = serializeValidateStateMachineDefinitionOperationBody(context, input)

        // setMissing leaves any Content-Type already on the builder in place and adds the CBOR
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
