/*
 * Turns a GetAutoTerminationPolicy reply into a response, parsing the body on success and handing
 * failures to the error function.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAutoTerminationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoTerminationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoTerminationPolicyResponse {
        // The payload, possibly null, is passed unchanged to the error function.
        if (!call.response.status.isSuccess()) throwGetAutoTerminationPolicyError(context, call, payload)

        val builder = GetAutoTerminationPolicyResponse.Builder()
        // A null payload leaves the builder untouched; otherwise the body reader fills it.
        payload?.let { deserializeGetAutoTerminationPolicyOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
