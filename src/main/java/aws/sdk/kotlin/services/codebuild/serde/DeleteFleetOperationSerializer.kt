/*
 * Builds the HTTP POST request for DeleteFleet. It targets the fixed operation path, carries a
 * CBOR body built from the request's arn, and sets a CBOR content type unless one is already set.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteFleetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteFleetOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetRequest>  {
    override fun serialize(context: ExecutionContext, input: DeleteFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteFleet"
        builder.body = serializeDeleteFleetOperationBody(context, input)
        // setMissing leaves any Content-Type that is already on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
