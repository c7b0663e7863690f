/*
 * Turns the reply of UpdateDestination into its response, which has no members that a file names,
 * or throws the modeled exception of a failed reply through throwFirehoseError.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.UpdateDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateDestinationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDestinationResponse {
        if (!call.response.status.isSuccess()) throwFirehoseError(context, call, payload)
        val builder = UpdateDestinationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
