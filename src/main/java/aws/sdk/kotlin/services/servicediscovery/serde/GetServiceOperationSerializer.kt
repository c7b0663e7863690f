/*
 * Builds the HTTP request for the GetService call: a POST to a fixed operation path, with a CBOR
 * body produced by serializeGetServiceOperationBody. The class holds no state, so one instance can
 * serve every request.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceOperationSerializer : HttpSerializer.NonStreaming<GetServiceRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetService"
        builder.body = serializeGetServiceOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
