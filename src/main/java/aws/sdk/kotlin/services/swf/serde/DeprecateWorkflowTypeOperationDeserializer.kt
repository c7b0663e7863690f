/*
 * Turns the HTTP reply to DeprecateWorkflowType into a DeprecateWorkflowTypeResponse. A
 * non-success status is handed to throwDeprecateWorkflowTypeError, whose Nothing return guarantees
 * the builder is reached only on success.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateWorkflowTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeprecateWorkflowTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeprecateWorkflowTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeprecateWorkflowTypeResponse {
        if (!call.response.status.isSuccess()) {
            throwDeprecateWorkflowTypeError(context, call, payload)
        }
        // Nothing is decoded from the payload because the response defines no fields. The builder
        // is only corrected and built.
        val builder = DeprecateWorkflowTypeResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
