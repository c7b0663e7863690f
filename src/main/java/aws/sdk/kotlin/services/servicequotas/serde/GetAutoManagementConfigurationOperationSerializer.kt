/*
 * Builds the HTTP request for GetAutoManagementConfiguration: a POST to a fixed operation path,
 * with a CBOR body from serializeGetAutoManagementConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAutoManagementConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetAutoManagementConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetAutoManagementConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set already encoded, so it is used exactly as written and takes nothing from
        // input.
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/GetAutoManagementConfiguration"
        builder.body = serializeGetAutoManagementConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise it marks the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
