/*
 * Turns an HTTP error response into an XksProxyIncorrectAuthenticationCredentialException. A fresh
 * builder is filled from the CBOR payload by
 * deserializeXksProxyIncorrectAuthenticationCredentialExceptionError, then passed through
 * correctErrors and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyIncorrectAuthenticationCredentialException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class XksProxyIncorrectAuthenticationCredentialExceptionDeserializer : HttpDeserializer.NonStreaming<XksProxyIncorrectAuthenticationCredentialException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksProxyIncorrectAuthenticationCredentialException {
        val response = call.response

        val builder = XksProxyIncorrectAuthenticationCredentialException.Builder()
        // With no payload, the exception is built from an empty builder, so message stays unset.
        if (payload != null) {
            deserializeXksProxyIncorrectAuthenticationCredentialExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
