/*
 * Builds the HTTP request for CreateSystemTableConfiguration: a POST to a fixed operation path,
 * carrying a CBOR body produced by serializeCreateSystemTableConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSystemTableConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateSystemTableConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSystemTableConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The operation is selected by this fixed path, never by any field of the input.
            path.encoded = "/service/AmazonAthena/operation/CreateSystemTableConfiguration"
        }
        builder.body = serializeCreateSystemTableConfigurationOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
