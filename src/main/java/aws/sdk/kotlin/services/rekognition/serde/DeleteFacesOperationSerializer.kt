/*
 * Builds the HTTP request for DeleteFaces: a POST to a fixed rpcv2Cbor operation path, with its
 * body from serializeDeleteFacesOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteFacesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFacesOperationSerializer : HttpSerializer.NonStreaming<DeleteFacesRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFacesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/DeleteFaces"
        builder.body = serializeDeleteFacesOperationBody(context, input)

        // setMissing adds the CBOR Content-Type only when no value is present, so it never
        // overwrites a value that is already there.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
