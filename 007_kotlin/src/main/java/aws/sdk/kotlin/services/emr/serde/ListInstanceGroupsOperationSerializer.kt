/*
 * Builds the POST request for ListInstanceGroups, aiming it at a fixed operation path and taking
 * its CBOR body from serializeListInstanceGroupsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListInstanceGroupsOperationSerializer : HttpSerializer.NonStreaming<ListInstanceGroupsRequest> {
    public override fun serialize(context: ExecutionContext, input: ListInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ListInstanceGroups"
        builder.body = serializeListInstanceGroupsOperationBody(context, input)
        // application/cbor is applied only when no Content-Type header was set earlier on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
