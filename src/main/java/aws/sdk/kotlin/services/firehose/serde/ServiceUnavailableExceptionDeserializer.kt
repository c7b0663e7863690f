/*
 * Builds a ServiceUnavailableException from an HTTP error response by handing the body bytes to
 * deserializeServiceUnavailableExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val response = call.response
        val builder = ServiceUnavailableException.Builder()
        // With a null payload nothing is read, and the exception is built from an empty builder.
        payload?.let { deserializeServiceUnavailableExceptionError(builder,it) }
        return builder.apply { correctErrors() }.build()
    }
}
