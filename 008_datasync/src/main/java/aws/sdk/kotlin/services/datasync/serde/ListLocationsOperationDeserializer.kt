package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLocationsOperationDeserializer : HttpDeserializer.NonStreaming<ListLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLocationsResponse {
        // throwListLocationsError returns Nothing, so the code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListLocationsError(context, call, payload)
        }

        val builder = ListLocationsResponse.Builder()

        // A null payload yields a response with every field left unset.
        if (payload != null) deserializeListLocationsOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
