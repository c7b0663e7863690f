/*
 * Turns a DisableKeyRotationRequest into a POST request builder for DisableKeyRotation, with the
 * body produced by serializeDisableKeyRotationOperationBody and marked as CBOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DisableKeyRotationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisableKeyRotationOperationSerializer :
    HttpSerializer.NonStreaming<DisableKeyRotationRequest> {
    override fun serialize(context: ExecutionContext, input: DisableKeyRotationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Only this fixed encoded path distinguishes the operation from the others sharing the
        // same method and content type.
        builder.url.path.encoded = "/service/TrentService/operation/DisableKeyRotation"
        builder.body = serializeDisableKeyRotationOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
