/*
 * Turns the HTTP reply of PutRemediationConfigurations into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutRemediationConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<PutRemediationConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRemediationConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwPutRemediationConfigurationsError(context, call, payload)
        val builder = PutRemediationConfigurationsResponse.Builder()
        if (payload != null) deserializePutRemediationConfigurationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
