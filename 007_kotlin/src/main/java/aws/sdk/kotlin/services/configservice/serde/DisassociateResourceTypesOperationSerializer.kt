/*
 * Builds the HTTP request for DisassociateResourceTypes: a POST to the fixed operation path, with
 * a CBOR body from serializeDisassociateResourceTypesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ConfigService DisassociateResourceTypes operation.
 */
class DisassociateResourceTypesOperationSerializer : HttpSerializer.NonStreaming<DisassociateResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DisassociateResourceTypes"
        builder.body = serializeDisassociateResourceTypesOperationBody(context, input)
        // Content-Type is set only if it is absent, so a value already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
