/*
 * Builds the HTTP request for StartRemediationExecution: a POST to a fixed, pre-encoded operation
 * path, with the body from serializeStartRemediationExecutionOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartRemediationExecutionOperationSerializer : HttpSerializer.NonStreaming<StartRemediationExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartRemediationExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path selects the operation, not the verb. The verb is POST here, as for
            // StartConfigurationRecorder.
            path.encoded = "/service/StarlingDoveService/operation/StartRemediationExecution"
        }

        builder.body = serializeStartRemediationExecutionOperationBody(context, input)
        // Content-Type is filled in as CBOR only if no earlier step has set it, because setMissing
        // keeps an existing value.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
