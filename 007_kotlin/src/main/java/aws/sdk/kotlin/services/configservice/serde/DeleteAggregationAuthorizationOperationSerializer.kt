/*
 * Builds the HTTP request for DeleteAggregationAuthorization as a POST to a fixed
 * service-and-operation path, with a body serialized from the input.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAggregationAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteAggregationAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteAggregationAuthorization"
        builder.body = serializeDeleteAggregationAuthorizationOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and otherwise marks the body
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
