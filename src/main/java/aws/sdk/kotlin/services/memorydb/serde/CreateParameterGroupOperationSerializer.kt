/*
 * Builds the CreateParameterGroup HTTP request as a POST to a fixed operation path, whose body is
 * serializeCreateParameterGroupOperationBody applied to the input.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateParameterGroupOperationSerializer : HttpSerializer.NonStreaming<CreateParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateParameterGroup"
        builder.body = serializeCreateParameterGroupOperationBody(context, input)
        // Adds the application/cbor Content-Type only when no Content-Type is already present, so
        // a header that is already set wins.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
