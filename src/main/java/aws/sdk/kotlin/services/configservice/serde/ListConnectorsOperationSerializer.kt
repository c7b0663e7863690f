/*
 * Builds the HTTP request for ListConnectors: a POST to a fixed operation path, with the CBOR body
 * from serializeListConnectorsOperationBody and a CBOR content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListConnectorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConnectorsOperationSerializer : HttpSerializer.NonStreaming<ListConnectorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConnectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListConnectors"
        builder.body = serializeListConnectorsOperationBody(context, input)

        // setMissing leaves any Content-Type header that is already present unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
