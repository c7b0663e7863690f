/*
 * Builds the PutConfigurationAggregator HTTP request as a POST to a fixed operation path, with a
 * CBOR body from serializePutConfigurationAggregatorOperationBody and a default Content-Type of
 * application/cbor.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutConfigurationAggregatorOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationAggregatorRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationAggregatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutConfigurationAggregator"
        builder.body = serializePutConfigurationAggregatorOperationBody(context, input)
        // setMissing keeps any Content-Type already present on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
