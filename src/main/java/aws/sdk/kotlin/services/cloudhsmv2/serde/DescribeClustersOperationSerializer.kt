/*
 * Builds the DescribeClusters HTTP request. It is a POST to its fixed operation path, with the
 * CBOR body from serializeDescribeClustersOperationBody and Content-Type set through setMissing.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeClustersOperationSerializer : HttpSerializer.NonStreaming<DescribeClustersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeClustersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Only this path differs from the other cluster operation serializers; the method and
        // content type are the same.
        builder.url.path.encoded = "/service/BaldrApiService/operation/DescribeClusters"
        builder.body = serializeDescribeClustersOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
