/*
 * Builds the HTTP request for ListDeployActionExecutionTargets: a POST to a fixed operation path
 * whose body is the CBOR encoding of the request object.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDeployActionExecutionTargetsOperationSerializer : HttpSerializer.NonStreaming<ListDeployActionExecutionTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDeployActionExecutionTargetsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/service/CodePipeline_20150709/operation/ListDeployActionExecutionTargets"
            }
            body = serializeListDeployActionExecutionTargetsOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and only adds the CBOR type
            // when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
