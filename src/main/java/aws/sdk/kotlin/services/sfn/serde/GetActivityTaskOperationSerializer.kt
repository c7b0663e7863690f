/*
 * Builds the HTTP request for the GetActivityTask call: a POST to a fixed operation path, with the
 * request encoded as CBOR by serializeGetActivityTaskOperationBody as the body.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetActivityTaskOperationSerializer : HttpSerializer.NonStreaming<GetActivityTaskRequest> {
    override fun serialize(context: ExecutionContext, input: GetActivityTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/GetActivityTask"

        builder.body = serializeGetActivityTaskOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a header set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
