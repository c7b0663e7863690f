/*
 * Builds the HTTP request for DeleteRemediationConfiguration. It is a POST to the operation's
 * fixed path, and serializeDeleteRemediationConfigurationOperationBody encodes its CBOR body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRemediationConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteRemediationConfigurationRequest> {

    override fun serialize(context: ExecutionContext, input: DeleteRemediationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteRemediationConfiguration"
        builder.body = serializeDeleteRemediationConfigurationOperationBody(context, input)
        // setMissing leaves any Content-Type already set on the builder untouched and only
        // supplies application/cbor otherwise.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
