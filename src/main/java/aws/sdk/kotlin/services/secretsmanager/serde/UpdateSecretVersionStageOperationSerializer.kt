/*
 * Builds the HTTP request for the version-stage update: a POST to a fixed operation path, with the
 * body produced by the CBOR body function. Content-Type is set to application/cbor only when no
 * earlier step has already set that header, since setMissing leaves an existing value in place.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSecretVersionStageOperationSerializer : HttpSerializer.NonStreaming<UpdateSecretVersionStageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSecretVersionStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/secretsmanager/operation/UpdateSecretVersionStage"
        builder.body = serializeUpdateSecretVersionStageOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
