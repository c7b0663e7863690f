/*
 * Builds an InvalidParameterException from an error response: a fresh builder is filled from the
 * CBOR payload when one exists, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val response = call.response
        val builder = InvalidParameterException.Builder()
        // With a null payload the builder stays empty, and the exception carries no message.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }.build()
    }
}
