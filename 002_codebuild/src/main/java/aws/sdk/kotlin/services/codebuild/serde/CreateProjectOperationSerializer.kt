package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CreateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateProjectOperationSerializer : HttpSerializer.NonStreaming<CreateProjectRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProjectRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        val builder = this
        builder.method = HttpMethod.POST
        // Every request is a POST to this fixed operation path; the input goes only in the CBOR
        // body.
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/CreateProject"
        builder.body = serializeCreateProjectOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
    }
}
