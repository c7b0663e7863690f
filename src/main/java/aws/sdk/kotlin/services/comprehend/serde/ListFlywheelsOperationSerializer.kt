/*
 * Builds the ListFlywheels POST request. The body comes from serializeListFlywheelsOperationBody
 * and goes under this operation's fixed, already-encoded path.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListFlywheelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFlywheelsOperationSerializer : HttpSerializer.NonStreaming<ListFlywheelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFlywheelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/ListFlywheels"
        builder.body = serializeListFlywheelsOperationBody(context, input)
        // Because of setMissing, the CBOR content type is written only when the builder has no
        // Content-Type yet.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
