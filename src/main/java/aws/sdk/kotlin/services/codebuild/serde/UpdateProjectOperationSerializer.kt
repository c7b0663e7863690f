/*
 * Builds the HTTP request for UpdateProject as a POST to a fixed, already-encoded operation path.
 * The body is the CBOR bytes produced by serializeUpdateProjectOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProjectOperationSerializer : HttpSerializer.NonStreaming<UpdateProjectRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/UpdateProject"
        }

        builder.body = serializeUpdateProjectOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and only adds the CBOR type
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
