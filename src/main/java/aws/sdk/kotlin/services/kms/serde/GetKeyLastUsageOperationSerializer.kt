/*
 * Builds the HTTP request for GetKeyLastUsage as a POST to the operation's fixed path, with a body
 * produced by serializeGetKeyLastUsageOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyLastUsageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetKeyLastUsageOperationSerializer : HttpSerializer.NonStreaming<GetKeyLastUsageRequest> {
    override fun serialize(context: ExecutionContext, input: GetKeyLastUsageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/GetKeyLastUsage"
        }
        builder.body = serializeGetKeyLastUsageOperationBody(context, input)
        // Set after the body and only when no Content-Type exists yet, so a value added earlier is
        // not overwritten.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
