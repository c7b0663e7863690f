/*
 * Builds the Verify HTTP request as a POST to a fixed RPC v2 CBOR operation path, with its CBOR
 * body produced by serializeVerifyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.VerifyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class VerifyOperationSerializer : HttpSerializer.NonStreaming<VerifyRequest> {
    override fun serialize(context: ExecutionContext, input: VerifyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/Verify"
        }
        builder.body = serializeVerifyOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
