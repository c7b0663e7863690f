/*
 * Builds the HTTP request for ListSupportedInstanceTypes as a POST to a fixed operation path,
 * taking its body from serializeListSupportedInstanceTypesOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSupportedInstanceTypesOperationSerializer : HttpSerializer.NonStreaming<ListSupportedInstanceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListSupportedInstanceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListSupportedInstanceTypes"
        builder.body = serializeListSupportedInstanceTypesOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder, and otherwise labels the
        // body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
