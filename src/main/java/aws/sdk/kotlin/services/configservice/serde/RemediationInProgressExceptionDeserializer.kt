/*
 * Builds a RemediationInProgressException from an HTTP error response: the body bytes, when
 * present, are parsed into a builder by deserializeRemediationInProgressExceptionError, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationInProgressException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemediationInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<RemediationInProgressException> {
    @OptIn(InternalApi::class)
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemediationInProgressException {
        val builder = RemediationInProgressException.Builder()
        // With a null payload no parsing happens, and the exception is built from an empty
        // builder.
        if (payload != null) {
            deserializeRemediationInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
