/*
 * Builds the HTTP request that starts a flywheel iteration. It is a POST to a fixed operation
 * path, and its body is the CBOR map produced by serializeStartFlywheelIterationOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartFlywheelIterationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartFlywheelIterationOperationSerializer : HttpSerializer.NonStreaming<StartFlywheelIterationRequest> {
    override fun serialize(context: ExecutionContext, input: StartFlywheelIterationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartFlywheelIteration"
        builder.body = serializeStartFlywheelIterationOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds the
        // CBOR media type when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
