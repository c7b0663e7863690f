/*
 * Builds the ListProjectPolicies HTTP request: a POST to the operation's fixed path, with a CBOR
 * body from serializeListProjectPoliciesOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListProjectPoliciesOperationSerializer : HttpSerializer.NonStreaming<ListProjectPoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProjectPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Set in its encoded form, so the path is used exactly as written.
        builder.url.path.encoded = "/service/RekognitionService/operation/ListProjectPolicies"
        builder.body = serializeListProjectPoliciesOperationBody(context, input)
        // The application/cbor content type is applied only if the builder does not already carry
        // a Content-Type header.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
