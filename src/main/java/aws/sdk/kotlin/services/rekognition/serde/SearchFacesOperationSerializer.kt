/*
 * Builds the HTTP request for SearchFaces: a POST to the operation's fixed path, with a CBOR body
 * from serializeSearchFacesOperationBody carrying all the request fields.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SearchFacesOperationSerializer : HttpSerializer.NonStreaming<SearchFacesRequest> {
    override fun serialize(context: ExecutionContext, input: SearchFacesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/SearchFaces"
        builder.body = serializeSearchFacesOperationBody(context, input)
        // Sets Content-Type only when the header is not already present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
