/*
 * Turns an UpdateEndpoint HTTP response into an UpdateEndpointResponse. A non-success status goes
 * to throwUpdateEndpointError, which always throws. A success body is read into a builder, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEndpointOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEndpointResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateEndpointError(context, call, payload)
        }

        val builder = UpdateEndpointResponse.Builder()
        // With a null payload, body parsing is skipped and the response is built from the empty
        // builder after correctErrors.
        if (payload != null) {
            deserializeUpdateEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
