/*
 * Builds the HTTP request for RemoveTargets: a POST to a fixed operation path, whose body is the
 * CBOR encoding of the request produced by serializeRemoveTargetsOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTargetsOperationSerializer : HttpSerializer.NonStreaming<RemoveTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveTargetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/RemoveTargets"
        builder.body = serializeRemoveTargetsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
