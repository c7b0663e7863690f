/*
 * Builds a ServiceQuotaExceededException from an HTTP error response, filling its fields from the
 * CBOR payload when one is present.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        // With no payload the builder stays empty, but it is still passed through correctErrors
        // and built.
        if (payload != null) deserializeServiceQuotaExceededExceptionError(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}
