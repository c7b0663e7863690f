/*
 * Turns the body of a failed HTTP response into a LastDeliveryChannelDeleteFailedException. The
 * deserializer class creates a builder and hands it to the internal CBOR function, but only when a
 * body is present. That function fills in the message. The class then calls correctErrors and
 * builds the exception. The CBOR function matches each map key against the descriptors declared in
 * this file and skips any key it does not know.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.LastDeliveryChannelDeleteFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class LastDeliveryChannelDeleteFailedExceptionDeserializer : HttpDeserializer.NonStreaming<LastDeliveryChannelDeleteFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): LastDeliveryChannelDeleteFailedException {
        val response = call.response
        val builder = LastDeliveryChannelDeleteFailedException.Builder()
        // A null payload leaves the builder untouched, so an exception is still produced, only
        // without a message.
        if (payload != null) {
            deserializeLastDeliveryChannelDeleteFailedExceptionError(builder, payload)
        }
        // This runs after any body has been read and before build, on both the null and non-null
        // payload paths.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LastDeliveryChannelDeleteFailedException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeLastDeliveryChannelDeleteFailedExceptionError(builder: LastDeliveryChannelDeleteFailedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> {
                    // Skipping the value of an unrecognised key keeps the reader in step, so extra
                    // fields in the body do not stop the message from being read.
                    skipValue()
                }
            }
        }
    }
}
