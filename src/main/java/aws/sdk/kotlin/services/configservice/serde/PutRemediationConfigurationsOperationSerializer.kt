/*
 * Builds the HTTP request for PutRemediationConfigurations as an rpcv2Cbor call: always a POST to
 * a fixed operation path, with the CBOR body produced by
 * serializePutRemediationConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutRemediationConfigurationsOperationSerializer() : HttpSerializer.NonStreaming<PutRemediationConfigurationsRequest> {
    public override fun serialize(context: ExecutionContext, input: PutRemediationConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutRemediationConfigurations"
        builder.body = serializePutRemediationConfigurationsOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched and adds
        // application/cbor only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
