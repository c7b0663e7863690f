/*
 * Builds the HTTP request for GetKeyPolicy: a POST to a fixed operation path whose body is the
 * CBOR encoding from serializeGetKeyPolicyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GetKeyPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetKeyPolicyOperationSerializer : HttpSerializer.NonStreaming<GetKeyPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetKeyPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/GetKeyPolicy"
        builder.body = serializeGetKeyPolicyOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and otherwise declares the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
