/*
 * Builds the HTTP request for VerifyMac: a POST to the operation's path with the body from
 * serializeVerifyMacOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.VerifyMacRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class VerifyMacOperationSerializer : HttpSerializer.NonStreaming<VerifyMacRequest> {
    override fun serialize(context: ExecutionContext, input: VerifyMacRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a constant set as already encoded, so every VerifyMac request goes to the
        // same path regardless of input.
        builder.url.path.encoded = "/service/TrentService/operation/VerifyMac"
        // The body is the only part of the request built from the input's fields; the method, path
        // and header are fixed.
        builder.body = serializeVerifyMacOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
