/*
 * Turns a ListSecurityConfigurations request into an HTTP POST to a fixed RPC path. It hands body
 * encoding to the CBOR body serializer and then sets the payload type.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSecurityConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSecurityConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListSecurityConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSecurityConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListSecurityConfigurations"
        builder.body = serializeListSecurityConfigurationsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so application/cbor is only a
        // default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
