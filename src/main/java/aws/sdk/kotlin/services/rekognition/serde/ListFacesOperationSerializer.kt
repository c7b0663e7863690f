/*
 * Builds the HTTP request for ListFaces: a POST to a fixed RPC path whose body is the CBOR
 * encoding of the input.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListFacesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFacesOperationSerializer : HttpSerializer.NonStreaming<ListFacesRequest> {
    override fun serialize(context: ExecutionContext, input: ListFacesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/RekognitionService/operation/ListFaces"
        body = serializeListFacesOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
