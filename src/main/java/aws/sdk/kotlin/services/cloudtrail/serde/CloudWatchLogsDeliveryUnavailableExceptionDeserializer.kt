/*
 * Builds a CloudWatchLogsDeliveryUnavailableException from a response. When a payload exists,
 * deserializeCloudWatchLogsDeliveryUnavailableExceptionError fills the builder from it, and
 * correctErrors runs before build. No status check is made, and the caller receives the exception
 * rather than having it thrown.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudWatchLogsDeliveryUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CloudWatchLogsDeliveryUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<CloudWatchLogsDeliveryUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudWatchLogsDeliveryUnavailableException {
        val builder = CloudWatchLogsDeliveryUnavailableException.Builder()
        payload?.also { deserializeCloudWatchLogsDeliveryUnavailableExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
