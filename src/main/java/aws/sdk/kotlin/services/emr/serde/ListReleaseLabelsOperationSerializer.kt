/*
 * Builds the HTTP request for ListReleaseLabels: a POST to a fixed operation path, with a CBOR
 * body from serializeListReleaseLabelsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListReleaseLabelsOperationSerializer : HttpSerializer.NonStreaming<ListReleaseLabelsRequest> {

    override fun serialize(context: ExecutionContext, input: ListReleaseLabelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/ElasticMapReduce/operation/ListReleaseLabels"
            body = serializeListReleaseLabelsOperationBody(context, input)
            // setMissing keeps any Content-Type already set on the builder and adds the CBOR type
            // only when none exists.
            headers.setMissing("Content-Type", "application/cbor")
        }

        return builder
    }
}
