/*
 * Deserializes a ServiceAttributesLimitExceededException from an HTTP error response. The optional
 * body goes to the CBOR reader in the companion file, then the builder is corrected and built into
 * the exception returned to the caller.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAttributesLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for ServiceAttributesLimitExceededException with a cbor protocol implementation
 */
public class ServiceAttributesLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceAttributesLimitExceededException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceAttributesLimitExceededException {
        val response = call.response
        val builder = ServiceAttributesLimitExceededException.Builder()
        // Only a present body is decoded, so with null the exception carries no decoded fields.
        if (payload != null) {
            deserializeServiceAttributesLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
