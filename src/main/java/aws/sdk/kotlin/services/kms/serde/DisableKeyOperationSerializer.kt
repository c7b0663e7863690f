/*
 * Turns a DisableKeyRequest into a POST request builder for DisableKey, with the body produced by
 * serializeDisableKeyOperationBody and marked as CBOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableKeyOperationSerializer : HttpSerializer.NonStreaming<DisableKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DisableKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/DisableKey"
        builder.body = serializeDisableKeyOperationBody(context, input)
        // setMissing leaves a Content-Type already on the builder untouched, adding
        // application/cbor only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
