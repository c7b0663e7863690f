/*
 * Builds the HTTP request for GetInstance, a POST to a fixed operation path whose CBOR body comes
 * from serializeGetInstanceOperationBody.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetInstance operation
 */
internal class GetInstanceOperationSerializer : HttpSerializer.NonStreaming<GetInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetInstance"
        builder.body = serializeGetInstanceOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
