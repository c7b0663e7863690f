/*
 * Builds an XksProxyInvalidConfigurationException from an HTTP response. A fresh builder is filled
 * from the CBOR payload by deserializeXksProxyInvalidConfigurationExceptionError, then passed
 * through correctErrors and built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyInvalidConfigurationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class XksProxyInvalidConfigurationExceptionDeserializer : HttpDeserializer.NonStreaming<XksProxyInvalidConfigurationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): XksProxyInvalidConfigurationException {
        val response = call.response

        val builder = XksProxyInvalidConfigurationException.Builder()
        // A null payload skips decoding and yields an exception with no message set.
        if (payload != null) {
            deserializeXksProxyInvalidConfigurationExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
