/*
 * Builds the HTTP request for ListPipelineExecutions: a POST to a fixed operation path, with the
 * CBOR body from serializeListPipelineExecutionsOperationBody, labelled as CBOR.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListPipelineExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListPipelineExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListPipelineExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPipelineExecutionsRequest): HttpRequestBuilder =
        HttpRequestBuilder()
            .apply {
                method = HttpMethod.POST
                url.path.encoded = "/service/CodePipeline_20150709/operation/ListPipelineExecutions"
                body = serializeListPipelineExecutionsOperationBody(context, input)
                // setMissing keeps any Content-Type already on the builder and adds
                // application/cbor only when none is set.
                headers.setMissing("Content-Type", "application/cbor")
            }
}
