package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetInstancesHealthStatus operation
 */
internal class GetInstancesHealthStatusOperationSerializer : HttpSerializer.NonStreaming<GetInstancesHealthStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstancesHealthStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The fixed path names the operation. Filters and paging values go only in the body.
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetInstancesHealthStatus"
        builder.body = serializeGetInstancesHealthStatusOperationBody(context, input)
        // Leaves any Content-Type that is already set and adds application/cbor only when none is
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
