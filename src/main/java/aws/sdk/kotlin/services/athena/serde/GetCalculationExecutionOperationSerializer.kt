/*
 * Builds the HTTP request for GetCalculationExecution: a POST to the operation's fixed path,
 * carrying the CBOR body from serializeGetCalculationExecutionOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetCalculationExecutionOperationSerializer : HttpSerializer.NonStreaming<GetCalculationExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: GetCalculationExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetCalculationExecution"
        builder.body = serializeGetCalculationExecutionOperationBody(context, input)
        // Adds application/cbor only when no Content-Type is already set on the builder, so a
        // preset value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
