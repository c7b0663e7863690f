/*
 * Builds the HTTP request for CreateSecret. The request is a POST to a fixed operation path, and
 * the body comes from serializeCreateSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSecretOperationSerializer : HttpSerializer.NonStreaming<CreateSecretRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/secretsmanager/operation/CreateSecret"
        builder.body = serializeCreateSecretOperationBody(context, input)
        // setMissing only fills the header when it is absent, so a Content-Type set earlier is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
