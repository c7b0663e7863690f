/*
 * Builds the HTTP request for RotateSecret: a POST to a fixed operation path, with a CBOR body
 * produced by serializeRotateSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.RotateSecretRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes RotateSecretRequest to an [HttpRequestBuilder]
 */
public class RotateSecretOperationSerializer : HttpSerializer.NonStreaming<RotateSecretRequest> {
    override fun serialize(context: ExecutionContext, input: RotateSecretRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/secretsmanager/operation/RotateSecret"
        }
        body = serializeRotateSecretOperationBody(context, input)

        // setMissing only fills the header when it is absent, so a Content-Type set earlier on the
        // builder is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
