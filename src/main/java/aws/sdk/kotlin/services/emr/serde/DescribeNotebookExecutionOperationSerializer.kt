/*
 * Builds the DescribeNotebookExecution HTTP request as a POST to a fixed operation path, with a
 * CBOR body from serializeDescribeNotebookExecutionOperationBody. Content-Type defaults to
 * application/cbor only when the header has not already been set.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeNotebookExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeNotebookExecutionOperationSerializer : HttpSerializer.NonStreaming<DescribeNotebookExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeNotebookExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/DescribeNotebookExecution"
        builder.body = serializeDescribeNotebookExecutionOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
