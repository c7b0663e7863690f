/*
 * Builds the HTTP request for GetEventConfiguration as a POST to a fixed RPC path, with a CBOR
 * body produced by serializeGetEventConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetEventConfigurationOperationSerializer :
    HttpSerializer.NonStreaming<GetEventConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetEventConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is constant, so no input value ever reaches the URL; everything travels in the
        // body.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/GetEventConfiguration"

        builder.body = serializeGetEventConfigurationOperationBody(context, input)
        // setMissing only adds the CBOR content type when no Content-Type header is already
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
