/*
 * Builds the HTTP request for GenerateMac. It is a POST to a fixed operation path, with a CBOR
 * body from serializeGenerateMacOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateMacRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GenerateMacOperationSerializer : HttpSerializer.NonStreaming<GenerateMacRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateMacRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/GenerateMac"
        }
        builder.body = serializeGenerateMacOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
