/*
 * Maps the HTTP reply of a ListStateMachines call to a ListStateMachinesResponse: a non-success
 * status is passed to throwListStateMachinesError before any body is read, after which the body
 * fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListStateMachinesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStateMachinesOperationDeserializer : HttpDeserializer.NonStreaming<ListStateMachinesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStateMachinesResponse {
        if (!call.response.status.isSuccess()) throwListStateMachinesError(context, call, payload)

        val builder = ListStateMachinesResponse.Builder()
        // With a null payload no field is set, and build still runs on the empty builder.
        payload?.let { deserializeListStateMachinesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
