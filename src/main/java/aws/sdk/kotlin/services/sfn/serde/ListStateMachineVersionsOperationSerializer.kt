/*
 * Turns a ListStateMachineVersionsRequest into an HTTP request builder. It is a POST to a fixed
 * operation path, and serializeListStateMachineVersionsOperationBody produces its CBOR body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStateMachineVersionsOperationSerializer : HttpSerializer.NonStreaming<ListStateMachineVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListStateMachineVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/ListStateMachineVersions"
        builder.body = serializeListStateMachineVersionsOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already on the
        // builder, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
