/*
 * Builds the HTTP request for the delete-version call. It is a POST to a fixed operation path,
 * with its body from serializeDeleteStateMachineVersionOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.DeleteStateMachineVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStateMachineVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteStateMachineVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStateMachineVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/DeleteStateMachineVersion"
        builder.body = serializeDeleteStateMachineVersionOperationBody(context, input)
        // setMissing adds the CBOR type only when no Content-Type exists, and on this fresh
        // builder none does.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
