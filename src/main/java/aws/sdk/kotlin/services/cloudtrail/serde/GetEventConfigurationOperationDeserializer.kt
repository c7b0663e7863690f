/*
 * Handles the GetEventConfiguration reply. On a non-success status, it calls
 * throwGetEventConfigurationError and replaces a null payload with an empty byte array, so that
 * function always receives bytes. On success, a present payload is decoded by
 * deserializeGetEventConfigurationOperationBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetEventConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetEventConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEventConfigurationResponse {
        if (!call.response.status.isSuccess()) throwGetEventConfigurationError(context, call, payload ?: ByteArray(0))
        val builder = GetEventConfigurationResponse.Builder()
        if (payload != null) deserializeGetEventConfigurationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
