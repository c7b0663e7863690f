/*
 * Builds the GetConnector HTTP request: a POST to a fixed operation path, carrying the CBOR body
 * from serializeGetConnectorOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConnectorOperationSerializer : HttpSerializer.NonStreaming<GetConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: GetConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetConnector"
        builder.body = serializeGetConnectorOperationBody(context, input)
        // Content-Type is added only when the builder has none, so a value set earlier wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
