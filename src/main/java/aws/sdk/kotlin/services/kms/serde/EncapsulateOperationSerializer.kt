/*
 * Builds the HTTP request for the Encapsulate call. It is always a POST to a fixed operation path,
 * and its body is the CBOR encoding produced by serializeEncapsulateOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.EncapsulateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EncapsulateOperationSerializer : HttpSerializer.NonStreaming<EncapsulateRequest>  {
    override fun serialize(context: ExecutionContext, input: EncapsulateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
             builder.url.path.encoded = "/service/TrentService/operation/Encapsulate"
        builder.body = serializeEncapsulateOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
