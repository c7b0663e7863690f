/*
 * Turns the HTTP reply of DescribeRetentionConfigurations into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRetentionConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRetentionConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRetentionConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwDescribeRetentionConfigurationsError(context, call, payload)
        val builder = DescribeRetentionConfigurationsResponse.Builder()
        if (payload != null) deserializeDescribeRetentionConfigurationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
