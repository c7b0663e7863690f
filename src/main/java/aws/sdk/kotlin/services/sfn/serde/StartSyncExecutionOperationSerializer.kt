/*
 * Builds the StartSyncExecution HTTP request: a POST to a fixed operation path, with the request
 * encoded as a CBOR body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSyncExecutionOperationSerializer : HttpSerializer.NonStreaming<StartSyncExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSyncExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned pre-encoded, so it is sent exactly as written.
            path.encoded = "/service/AWSStepFunctions/operation/StartSyncExecution"
        }
        builder.body = serializeStartSyncExecutionOperationBody(context, input)
        // setMissing keeps any Content-Type already present and sets CBOR only when the header is
        // absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
