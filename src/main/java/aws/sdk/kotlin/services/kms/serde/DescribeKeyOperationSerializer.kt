/*
 * Turns a DescribeKeyRequest into a POST request builder for DescribeKey, with the body produced
 * by serializeDescribeKeyOperationBody and marked as CBOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeKeyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeKeyOperationSerializer : HttpSerializer.NonStreaming<DescribeKeyRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeKeyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed encoded path alone, so each operation's serializer
        // sets a different one.
        builder.url.path.encoded = "/service/TrentService/operation/DescribeKey"
        builder.body = serializeDescribeKeyOperationBody(context, input)
        // setMissing keeps a Content-Type already on the builder, so application/cbor is written
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
