/*
 * Turns a ListFlywheels HTTP call into a ListFlywheelsResponse. Any non-success status goes to
 * throwListFlywheelsError, which never returns. Only a successful response is read into the
 * builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ListFlywheelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFlywheelsOperationDeserializer : HttpDeserializer.NonStreaming<ListFlywheelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlywheelsResponse {
        if (!call.response.status.isSuccess()) throwListFlywheelsError(context, call, payload)
        val builder = ListFlywheelsResponse.Builder()
        // A null payload skips decoding, so the built response keeps its default, unset fields.
        if (payload != null) {
            deserializeListFlywheelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
