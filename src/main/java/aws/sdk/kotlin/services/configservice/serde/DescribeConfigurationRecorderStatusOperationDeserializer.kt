/*
 * Converts a DescribeConfigurationRecorderStatus HTTP reply into a response object, or throws
 * through throwDescribeConfigurationRecorderStatusError when the status is not a success.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecorderStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConfigurationRecorderStatusOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConfigurationRecorderStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConfigurationRecorderStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeConfigurationRecorderStatusError(context, call, payload)
        }

        val builder = DescribeConfigurationRecorderStatusResponse.Builder()
        // A null payload is allowed and leaves every field of the builder unset.
        payload?.let { deserializeDescribeConfigurationRecorderStatusOperationBody(builder, it) }
        // correctErrors runs on the builder before build(), after any decoded fields are in place.
        builder.correctErrors()
        return builder.build()
    }
}
