/*
 * Builds an InsufficientDeliveryPolicyException from an HTTP error response. A non-null payload is
 * handed to deserializeInsufficientDeliveryPolicyExceptionError, which writes into the same
 * builder. With no payload, that step is skipped and the exception carries no decoded message.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InsufficientDeliveryPolicyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InsufficientDeliveryPolicyExceptionDeserializer : HttpDeserializer.NonStreaming<InsufficientDeliveryPolicyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientDeliveryPolicyException {
        val builder = InsufficientDeliveryPolicyException.Builder()
        if (payload != null) {
            deserializeInsufficientDeliveryPolicyExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
