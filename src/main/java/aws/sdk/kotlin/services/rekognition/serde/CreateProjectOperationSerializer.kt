/*
 * Builds the HTTP request that creates a project. It is always a POST to a fixed RPC-style
 * operation path, and its body is the CBOR encoding produced by
 * serializeCreateProjectOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProjectOperationSerializer : HttpSerializer.NonStreaming<CreateProjectRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/CreateProject"
        builder.body = serializeCreateProjectOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and otherwise marks the body as
        // CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
