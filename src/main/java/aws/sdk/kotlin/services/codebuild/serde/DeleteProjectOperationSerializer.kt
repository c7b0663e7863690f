/*
 * Builds the HTTP request for DeleteProject as a POST to a fixed operation path, with the body
 * encoded by serializeDeleteProjectOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteProjectOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteProject"
            body = serializeDeleteProjectOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
            // when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
