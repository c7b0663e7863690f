/*
 * Builds the HTTP request for Encrypt. It is always a POST to the Encrypt operation path, with the
 * body from serializeEncryptOperationBody and a CBOR content type unless one is already set.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncryptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EncryptOperationSerializer : HttpSerializer.NonStreaming<EncryptRequest>  {
    override fun serialize(context: ExecutionContext, input: EncryptRequest): HttpRequestBuilder {
        // A new builder is made on every call, so requests share no state.
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
             builder.url.path.encoded = "/service/TrentService/operation/Encrypt"
        builder.body = serializeEncryptOperationBody(context, input)
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
