/*
 * Builds the HTTP request for ModifyInstanceGroups as a POST to its fixed operation path, with the
 * CBOR body from serializeModifyInstanceGroupsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ModifyInstanceGroupsOperationSerializer : HttpSerializer.NonStreaming<ModifyInstanceGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path names the operation itself, so each operation's serializer differs mainly in
        // this string and its body function.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ModifyInstanceGroups"
        builder.body = serializeModifyInstanceGroupsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
