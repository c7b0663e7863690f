/*
 * Builds the HTTP request for the GetSystemTableConfiguration call: a POST to a fixed operation
 * path, whose body is the CBOR encoding produced by
 * serializeGetSystemTableConfigurationOperationBody and whose content type is CBOR.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSystemTableConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetSystemTableConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetSystemTableConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetSystemTableConfiguration"
        builder.body = serializeGetSystemTableConfigurationOperationBody(context, input)
            // setMissing fills Content-Type only when no earlier step has set it, so an existing
            // value is kept.
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
