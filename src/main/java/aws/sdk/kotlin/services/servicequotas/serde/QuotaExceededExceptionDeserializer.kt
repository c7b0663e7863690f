/*
 * Turns a QuotaExceeded error response into its exception object. When the call carries a payload,
 * its CBOR message is decoded into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.QuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class QuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<QuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): QuotaExceededException {
        val response = call.response
        val builder = QuotaExceededException.Builder()
        // With a null payload no field is read, and the exception is built from a builder with
        // nothing set.
        if (payload != null) {
            deserializeQuotaExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
