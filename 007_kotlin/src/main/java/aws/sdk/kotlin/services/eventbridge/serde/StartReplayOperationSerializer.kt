/*
 * Builds the HTTP request for StartReplay: a POST to a fixed operation path. The body comes from
 * serializeStartReplayOperationBody and is labelled as CBOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.StartReplayRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartReplayOperationSerializer : HttpSerializer.NonStreaming<StartReplayRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StartReplayRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/StartReplay"
        builder.body = serializeStartReplayOperationBody(context, input)

        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
