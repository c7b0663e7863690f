/*
 * Builds the HTTP request that creates a project version. It is a POST to the CreateProjectVersion
 * operation path, and its body is the CBOR produced by serializeCreateProjectVersionOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CreateProjectVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateProjectVersionOperationSerializer : HttpSerializer.NonStreaming<CreateProjectVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProjectVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already-encoded text, so it is used exactly as written.
        builder.url.path.encoded = "/service/RekognitionService/operation/CreateProjectVersion"
        builder.body = serializeCreateProjectVersionOperationBody(context, input)

        // A Content-Type the builder already has is left in place; otherwise the body is declared
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
