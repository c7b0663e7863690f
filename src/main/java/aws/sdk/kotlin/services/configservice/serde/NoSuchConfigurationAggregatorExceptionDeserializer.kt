/*
 * Maps an error response onto a NoSuchConfigurationAggregatorException. When a payload exists, a
 * new builder takes the CBOR payload through
 * deserializeNoSuchConfigurationAggregatorExceptionError, then correctErrors runs and build
 * returns the exception.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchConfigurationAggregatorExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchConfigurationAggregatorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchConfigurationAggregatorException {
        call.response
        val builder = NoSuchConfigurationAggregatorException.Builder()
        if (payload != null) {
            deserializeNoSuchConfigurationAggregatorExceptionError(builder, payload)
        }
        // Runs after the optional parse in both cases, so a missing payload still passes through
        // correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}
