/*
 * Turns an HTTP error response into a NoSuchRemediationExceptionException by passing the raw body
 * to the CBOR error reader and then building the exception.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationExceptionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoSuchRemediationExceptionExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchRemediationExceptionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchRemediationExceptionException {
        call.response
        val builder = NoSuchRemediationExceptionException.Builder()
        // With a null payload the CBOR step is skipped, so the built exception carries no message.
        payload?.let {
            deserializeNoSuchRemediationExceptionExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
