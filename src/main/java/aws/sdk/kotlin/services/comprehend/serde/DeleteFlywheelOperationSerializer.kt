/*
 * Turns a DeleteFlywheelRequest into a POST request builder for the DeleteFlywheel operation. The
 * path names the operation, so no request data goes into the URL, and the CBOR body comes from
 * serializeDeleteFlywheelOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteFlywheelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFlywheelOperationSerializer : HttpSerializer.NonStreaming<DeleteFlywheelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFlywheelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/DeleteFlywheel"
        builder.body = serializeDeleteFlywheelOperationBody(context, input)
        // The Content-Type is set only if it is absent, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
