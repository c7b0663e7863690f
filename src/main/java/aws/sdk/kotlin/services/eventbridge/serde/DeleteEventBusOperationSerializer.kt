/*
 * Assembles the DeleteEventBus request: a POST to its fixed operation path, with the CBOR body
 * from serializeDeleteEventBusOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteEventBusOperationSerializer : HttpSerializer.NonStreaming<DeleteEventBusRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventBusRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/AWSEvents/operation/DeleteEventBus"
            body = serializeDeleteEventBusOperationBody(context, input)
            // Runs after the body is set, and leaves any Content-Type a caller already put on the
            // builder unchanged.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }
}
