/*
 * Builds the HTTP request for ReplicateSecretToRegions: always a POST to a fixed operation path,
 * with the CBOR body produced by serializeReplicateSecretToRegionsOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReplicateSecretToRegionsOperationSerializer : HttpSerializer.NonStreaming<ReplicateSecretToRegionsRequest> {
    override fun serialize(context: ExecutionContext, input: ReplicateSecretToRegionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/ReplicateSecretToRegions"
        builder.body = serializeReplicateSecretToRegionsOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder and only fills in CBOR
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
