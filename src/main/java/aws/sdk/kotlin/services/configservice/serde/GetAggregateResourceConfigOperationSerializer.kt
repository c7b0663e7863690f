/*
 * Builds the HTTP request for GetAggregateResourceConfig: a POST to a fixed operation path, with a
 * body that holds the CBOR-encoded request from the companion body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAggregateResourceConfigOperationSerializer : HttpSerializer.NonStreaming<GetAggregateResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetAggregateResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetAggregateResourceConfig"

        builder.body = serializeGetAggregateResourceConfigOperationBody(context, input)
        // setMissing keeps a Content-Type header that is already present and adds the CBOR type
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
