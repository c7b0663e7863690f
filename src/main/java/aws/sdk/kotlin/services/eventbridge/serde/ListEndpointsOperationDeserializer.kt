/*
 * Turns a ListEndpoints HTTP response into a ListEndpointsResponse. A non-success status goes to
 * throwListEndpointsError, which never returns. Otherwise any CBOR payload fills a builder, and
 * correctErrors runs on that builder before build.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<ListEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEndpointsResponse {
        if (!call.response.status.isSuccess()) throwListEndpointsError(context, call, payload)

        val builder = ListEndpointsResponse.Builder()
        // A null payload leaves every builder member unset, so a success with no body still yields
        // a response object.
        if (payload != null) {
            deserializeListEndpointsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
