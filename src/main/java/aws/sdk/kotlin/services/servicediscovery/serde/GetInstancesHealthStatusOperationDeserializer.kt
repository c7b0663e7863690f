/*
 * Turns a GetInstancesHealthStatus HTTP reply into a response object. Any non-success status goes
 * to throwGetInstancesHealthStatusError, which always throws, so the lines after it run only for
 * successful calls.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetInstancesHealthStatus operation
 */
internal class GetInstancesHealthStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetInstancesHealthStatusResponse> {
    @OptIn(InternalApi::class)
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInstancesHealthStatusResponse {
        if (!call.response.status.isSuccess()) throwGetInstancesHealthStatusError(context, call, payload)
        val builder = GetInstancesHealthStatusResponse.Builder()
        // With a null payload, body parsing is skipped and the builder keeps its defaults.
        if (payload != null) {
            deserializeGetInstancesHealthStatusOperationBody(builder, payload)
        } 

        // correctErrors runs after body parsing and before build, on whatever fields the body did
        // or did not set.
        builder.correctErrors()

        return builder.build()
    }

}
