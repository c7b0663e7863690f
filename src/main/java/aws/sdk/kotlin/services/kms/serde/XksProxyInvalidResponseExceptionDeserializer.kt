/*
 * Converts an HTTP error response into an XksProxyInvalidResponseException. A present payload is
 * decoded into a new builder by deserializeXksProxyInvalidResponseExceptionError before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyInvalidResponseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class XksProxyInvalidResponseExceptionDeserializer : HttpDeserializer.NonStreaming<XksProxyInvalidResponseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksProxyInvalidResponseException {
        val response = call.response

        val builder = XksProxyInvalidResponseException.Builder()
        // Without a payload nothing is decoded, and the built exception carries no message.
        if (payload != null) {
            deserializeXksProxyInvalidResponseExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
