/*
 * Builds the HTTP request for AddInstanceGroups: a POST to the operation's fixed path whose CBOR
 * body comes from serializeAddInstanceGroupsOperationBody. Content-Type defaults to
 * application/cbor only when that header is not already set.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddInstanceGroupsOperationSerializer : HttpSerializer.NonStreaming<AddInstanceGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: AddInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/AddInstanceGroups"
        }
        builder.body = serializeAddInstanceGroupsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
