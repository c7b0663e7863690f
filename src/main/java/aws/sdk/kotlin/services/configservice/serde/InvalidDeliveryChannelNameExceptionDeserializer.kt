/*
 * Turns an error response into an InvalidDeliveryChannelNameException: a fresh builder is filled
 * from the CBOR body when one is present, then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidDeliveryChannelNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidDeliveryChannelNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidDeliveryChannelNameException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDeliveryChannelNameException {
        val response = call.response
        val builder = InvalidDeliveryChannelNameException.Builder()
        // A null payload skips parsing, so the exception keeps the builder's defaults.
        if (payload != null) deserializeInvalidDeliveryChannelNameExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
