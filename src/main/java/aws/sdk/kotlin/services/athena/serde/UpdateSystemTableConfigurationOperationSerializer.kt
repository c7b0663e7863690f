/*
 * Builds the HTTP request for UpdateSystemTableConfiguration: a POST to a fixed rpcv2Cbor
 * operation path, with a CBOR body from serializeUpdateSystemTableConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSystemTableConfigurationOperationSerializer : HttpSerializer.NonStreaming<UpdateSystemTableConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSystemTableConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/UpdateSystemTableConfiguration"
        builder.body = serializeUpdateSystemTableConfigurationOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
