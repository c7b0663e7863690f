/*
 * Builds the HTTP request for RestoreSecret: a POST to the fixed operation path, with the
 * CBOR-encoded request as the body.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RestoreSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestoreSecretOperationSerializer : HttpSerializer.NonStreaming<RestoreSecretRequest> {
    override fun serialize(context: ExecutionContext, input: RestoreSecretRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/secretsmanager/operation/RestoreSecret"
        body = serializeRestoreSecretOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder in place and adds
        // application/cbor only when none exists.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
