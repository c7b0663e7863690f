/*
 * Builds the ListNotebookExecutions request as a POST to a fixed rpcv2Cbor operation path, with
 * the CBOR body produced by serializeListNotebookExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListNotebookExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListNotebookExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotebookExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/ListNotebookExecutions"
        }
        builder.body = serializeListNotebookExecutionsOperationBody(context, input)

        // setMissing keeps a Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
