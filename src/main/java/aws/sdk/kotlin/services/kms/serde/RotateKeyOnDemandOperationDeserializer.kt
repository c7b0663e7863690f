/*
 * Turns a RotateKeyOnDemand reply into its response; a failed status goes to throwRotateKeyOnDemandError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RotateKeyOnDemandOperationDeserializer : HttpDeserializer.NonStreaming<RotateKeyOnDemandResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RotateKeyOnDemandResponse {
        // A non-success status hands the raw payload to throwRotateKeyOnDemandError before any
        // builder exists.
        if (!call.response.status.isSuccess()) throwRotateKeyOnDemandError(context, call, payload)
        val builder = RotateKeyOnDemandResponse.Builder()
        // With a null payload the builder stays unfilled, yet correctErrors and build still run on
        // it.
        payload?.let { deserializeRotateKeyOnDemandOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
