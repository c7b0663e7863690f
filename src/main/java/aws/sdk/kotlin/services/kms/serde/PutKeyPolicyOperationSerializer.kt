/*
 * Builds the HTTP request for PutKeyPolicy. It is a POST to a fixed operation path, and its CBOR
 * body comes from serializePutKeyPolicyOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.PutKeyPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutKeyPolicyOperationSerializer : HttpSerializer.NonStreaming<PutKeyPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutKeyPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/PutKeyPolicy"
        builder.body = serializePutKeyPolicyOperationBody(context, input)

        // setMissing keeps any Content-Type already present and adds application/cbor only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
