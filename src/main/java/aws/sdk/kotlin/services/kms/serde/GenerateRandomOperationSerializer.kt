/*
 * Builds the HTTP request for GenerateRandom. It is a POST to a fixed operation path, with a CBOR
 * body produced by serializeGenerateRandomOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateRandomRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GenerateRandomOperationSerializer : HttpSerializer.NonStreaming<GenerateRandomRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateRandomRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/GenerateRandom"
        }
        builder.body = serializeGenerateRandomOperationBody(context, input)
        // setMissing only fills the header when it is absent, so a Content-Type already placed on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
