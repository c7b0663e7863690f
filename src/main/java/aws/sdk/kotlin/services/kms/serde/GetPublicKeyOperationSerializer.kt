/*
 * Builds the GetPublicKey HTTP request as a POST to the fixed RPCv2 CBOR operation path, with its
 * body encoded by serializeGetPublicKeyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetPublicKeyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPublicKeyOperationSerializer : HttpSerializer.NonStreaming<GetPublicKeyRequest> {
    override fun serialize(context: ExecutionContext, input: GetPublicKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/GetPublicKey"
        builder.body = serializeGetPublicKeyOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise marks the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
