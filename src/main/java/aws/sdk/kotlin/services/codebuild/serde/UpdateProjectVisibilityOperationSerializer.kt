/*
 * Builds the HTTP request for UpdateProjectVisibility as a POST to a fixed, already-encoded
 * operation path. The body comes from serializeUpdateProjectVisibilityOperationBody, and the
 * Content-Type is set to CBOR unless one is already present.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateProjectVisibilityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateProjectVisibilityOperationSerializer : HttpSerializer.NonStreaming<UpdateProjectVisibilityRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProjectVisibilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/CodeBuild_20161006/operation/UpdateProjectVisibility"
        }

        builder.body = serializeUpdateProjectVisibilityOperationBody(context, input)

        // setMissing leaves a Content-Type already on the builder untouched; only when none is set
        // is the body labelled application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
