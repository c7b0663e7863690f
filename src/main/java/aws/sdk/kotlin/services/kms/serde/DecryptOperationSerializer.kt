/*
 * Builds the HTTP request for Decrypt as a POST to a fixed RPC path. The CBOR body comes from
 * serializeDecryptOperationBody, and a CBOR content type is added.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DecryptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DecryptOperationSerializer : HttpSerializer.NonStreaming<DecryptRequest> {
    override fun serialize(context: ExecutionContext, input: DecryptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/Decrypt"
        builder.body = serializeDecryptOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is already present on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
