/*
 * Turns the HTTP reply of DescribeConfigurationAggregators into its response, or into the modeled
 * exception of the error code that the reply names.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationAggregatorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationAggregatorsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationAggregatorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationAggregatorsResponse {
        if (!call.response.status.isSuccess()) throwDescribeConfigurationAggregatorsError(context, call, payload)
        val builder = DescribeConfigurationAggregatorsResponse.Builder()
        if (payload != null) deserializeDescribeConfigurationAggregatorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
