/*
 * Produces a NoRunningConfigurationRecorderException for an error response. The CBOR payload, when
 * one exists, is parsed into a new builder through
 * deserializeNoRunningConfigurationRecorderExceptionError, and correctErrors is called before
 * build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoRunningConfigurationRecorderException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoRunningConfigurationRecorderExceptionDeserializer : HttpDeserializer.NonStreaming<NoRunningConfigurationRecorderException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoRunningConfigurationRecorderException {
        call.response
        val builder = NoRunningConfigurationRecorderException.Builder()
        if (payload != null) {
            deserializeNoRunningConfigurationRecorderExceptionError(builder, payload)
        }
        // correctErrors is called on both paths, including when the payload was null and nothing
        // was read.
        builder.correctErrors()
        return builder.build()
    }
}
