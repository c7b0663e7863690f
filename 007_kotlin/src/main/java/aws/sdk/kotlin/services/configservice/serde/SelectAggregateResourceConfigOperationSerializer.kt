/*
 * Builds the HTTP request for SelectAggregateResourceConfig as a CBOR RPC call. It always uses
 * POST to a fixed operation path. The request body comes from the body serializer, and the content
 * type is CBOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SelectAggregateResourceConfigOperationSerializer : HttpSerializer.NonStreaming<SelectAggregateResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: SelectAggregateResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every request, and no part of the input goes into the URL.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/SelectAggregateResourceConfig"
        builder.body = serializeSelectAggregateResourceConfigOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder instead of overwriting it.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
