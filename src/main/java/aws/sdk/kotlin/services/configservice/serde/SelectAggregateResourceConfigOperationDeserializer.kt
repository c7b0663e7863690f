/*
 * Turns an HTTP response for SelectAggregateResourceConfig into a response object. A non-success
 * status goes to the error mapper, which always throws. A successful response fills a builder from
 * the body, if there is one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SelectAggregateResourceConfigOperationDeserializer : HttpDeserializer.NonStreaming<SelectAggregateResourceConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SelectAggregateResourceConfigResponse {
        // throwSelectAggregateResourceConfigError returns Nothing, so none of the code below runs
        // for a failed call.
        if (!call.response.status.isSuccess()) {
            throwSelectAggregateResourceConfigError(context, call, payload)
        }

        val builder = SelectAggregateResourceConfigResponse.Builder()

        // With a null payload, no builder field is set, but a response is still built.
        if (payload != null) {
            deserializeSelectAggregateResourceConfigOperationBody(builder, payload)
        }
        // This runs after the body is parsed and before build, so it sees whatever fields the body
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}
