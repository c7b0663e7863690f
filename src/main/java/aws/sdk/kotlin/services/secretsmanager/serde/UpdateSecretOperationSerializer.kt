/*
 * Builds the HTTP request for updating a secret. It is a POST to the fixed UpdateSecret operation
 * path, with the body encoded by serializeUpdateSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSecretOperationSerializer : HttpSerializer.NonStreaming<UpdateSecretRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/UpdateSecret"
        builder.body = serializeUpdateSecretOperationBody(context, input)

        // Content-Type defaults to application/cbor only when no earlier step has already set the
        // header.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
