/*
 * Builds the HTTP request for GetRandomPassword: a POST to a fixed operation path whose body comes
 * from serializeGetRandomPasswordOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetRandomPasswordRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRandomPasswordOperationSerializer : HttpSerializer.NonStreaming<GetRandomPasswordRequest> {
    override fun serialize(context: ExecutionContext, input: GetRandomPasswordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/secretsmanager/operation/GetRandomPassword"
        builder.body = serializeGetRandomPasswordOperationBody(context, input)

        // setMissing only adds the CBOR content type when no Content-Type header is already
        // present, so an earlier value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
