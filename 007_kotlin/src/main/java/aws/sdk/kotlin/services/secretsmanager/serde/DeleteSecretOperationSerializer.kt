/*
 * Builds the HTTP request for DeleteSecret as a POST to a fixed operation path, with the CBOR body
 * produced by serializeDeleteSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DeleteSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSecretOperationSerializer : HttpSerializer.NonStreaming<DeleteSecretRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/DeleteSecret"
        builder.body = serializeDeleteSecretOperationBody(context, input)
        // The CBOR Content-Type is added only when no Content-Type header was set already, so a
        // value placed earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
