/*
 * Creates an InvalidConfigurationRecorderNameException from an HTTP error response. If payload is
 * non-null, deserializeInvalidConfigurationRecorderNameExceptionError decodes it into the builder.
 * Otherwise decoding is skipped and the exception is built with no message read from the body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidConfigurationRecorderNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidConfigurationRecorderNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidConfigurationRecorderNameException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidConfigurationRecorderNameException {
        val builder = InvalidConfigurationRecorderNameException.Builder()
        if (payload != null) {
            deserializeInvalidConfigurationRecorderNameExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
