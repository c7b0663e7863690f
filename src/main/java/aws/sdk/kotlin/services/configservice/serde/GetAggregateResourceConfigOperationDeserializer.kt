/*
 * Converts the HTTP call for GetAggregateResourceConfig into a response. A non-success status goes
 * to the error path, and otherwise the body bytes are decoded into a builder. With a null payload,
 * an empty builder is still corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateResourceConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAggregateResourceConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetAggregateResourceConfigResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAggregateResourceConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwGetAggregateResourceConfigError(context, call, payload)
        }

        val builder = GetAggregateResourceConfigResponse.Builder()
        if (payload != null) {
              deserializeGetAggregateResourceConfigOperationBody(builder, payload)
        }
        // correctErrors runs on both the empty and the decoded builder, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
