/*
 * Turns a ListInstances HTTP response into a ListInstancesResponse. Any non-success status goes to
 * throwListInstancesError, which returns Nothing, so decoding below runs only for success
 * statuses. A success with a null payload still yields a response, built after correctErrors.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstancesOperationDeserializer : HttpDeserializer.NonStreaming<ListInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstancesResponse {
        if (!call.response.status.isSuccess()) {
            throwListInstancesError(context, call, payload)
        }
        val builder = ListInstancesResponse.Builder()
        if (payload != null) {
            deserializeListInstancesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
