/*
 * Builds the StartRemediationExecution response from an HTTP call. Non-success statuses go to the
 * operation's error mapper, and otherwise the CBOR body is decoded.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartRemediationExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartRemediationExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRemediationExecutionResponse {
        if (!call.response.status.isSuccess()) {
            throwStartRemediationExecutionError(context, call, payload)
        }

        val builder = StartRemediationExecutionResponse.Builder()
        // A null payload is allowed: decoding is skipped and the response is built with no fields
        // set, rather than failing.
        if (payload != null) deserializeStartRemediationExecutionOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
