package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DiscoverInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DiscoverInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DiscoverInstancesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DiscoverInstancesResponse {
        // A non-success status always throws, so the builder below is only reached for success
        // responses.
        if (!call.response.status.isSuccess()) throwDiscoverInstancesError(context, call, payload)

        val builder = DiscoverInstancesResponse.Builder()
        // A null payload yields a response built only from builder defaults.
        if (payload != null) deserializeDiscoverInstancesOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
