package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateEventDataStoreOperationDeserializer : HttpDeserializer.NonStreaming<CreateEventDataStoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEventDataStoreResponse {
        if (!call.response.status.isSuccess()) throwSharedCodesError(context, call, payload)
        val builder = CreateEventDataStoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
