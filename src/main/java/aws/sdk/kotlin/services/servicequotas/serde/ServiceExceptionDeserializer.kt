/*
 * Builds a ServiceException from an HTTP error response, filling its message from the CBOR body
 * when one is present.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ServiceExceptionDeserializer() : HttpDeserializer.NonStreaming<ServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceException {
        val payloadCall = call.response

        val builder = ServiceException.Builder()
        // A null payload skips decoding entirely, so the exception is still built, just without a
        // decoded message.
        if (payload != null) {
            deserializeServiceExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()

    }
}
