/*
 * Turns an HTTP response for UpdateFleet into an UpdateFleetResponse. Non-success statuses are
 * passed to throwUpdateFleetError; otherwise deserializeUpdateFleetOperationBody decodes any body
 * into a builder.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.UpdateFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFleetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateFleetResponse {
        if (!call.response.status.isSuccess()) throwUpdateFleetError(context, call, payload)
        val builder = UpdateFleetResponse.Builder()

        // With no payload, the response is built with none of its body fields set.
        if (payload != null) {
            deserializeUpdateFleetOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
