/*
 * Converts a GetInstance HTTP response into a GetInstanceResponse. A non-success status is handed
 * to throwGetInstanceError before any body parsing happens. Otherwise, a present body fills the
 * builder through deserializeGetInstanceOperationBody, and the builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInstanceOperationDeserializer : HttpDeserializer.NonStreaming<GetInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstanceResponse {
        // The status is checked first, so the body parsing below is reached for success statuses
        // as the normal path.
        if (!call.response.status.isSuccess()) {
            throwGetInstanceError(context, call, payload)
        }
        val builder = GetInstanceResponse.Builder()
        // A success response with no body still yields a response built from an empty builder.
        if (payload != null) {
            deserializeGetInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
