/*
 * Builds the HTTP request for the KMS ReEncrypt call: a POST to the operation's rpcv2Cbor path,
 * with a body produced by serializeReEncryptOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ReEncryptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ReEncryptOperationSerializer : HttpSerializer.NonStreaming<ReEncryptRequest> {
    override fun serialize(context: ExecutionContext, input: ReEncryptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ReEncrypt"
        builder.body = serializeReEncryptOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set and adds the CBOR type only when
        // none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
