/*
 * Turns an error reply whose code is NoAvailableDeliveryChannelException into that exception,
 * reading its message from the CBOR body when there is one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoAvailableDeliveryChannelException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Builds a NoAvailableDeliveryChannelException from an error reply. deserialize starts from an
 * empty builder and, only if the reply carried a body, hands the bytes to
 * deserializeNoAvailableDeliveryChannelExceptionError to set the message. It then runs
 * correctErrors and build. The error function wraps the bytes in a fresh CborDeserializer, reads
 * one map, keeps the "message" key and skips every other key.
 */
internal class NoAvailableDeliveryChannelExceptionDeserializer : HttpDeserializer.NonStreaming<NoAvailableDeliveryChannelException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoAvailableDeliveryChannelException {
        val builder = NoAvailableDeliveryChannelException.Builder()
        // A null payload skips parsing entirely, yet the method still returns a built exception
        // without a message.
        if (payload != null) deserializeNoAvailableDeliveryChannelExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NoAvailableDeliveryChannelException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNoAvailableDeliveryChannelExceptionError(builder: NoAvailableDeliveryChannelException.Builder, payload: ByteArray) {
    // The payload must hold a single map; if "message" appears more than once, the last value is
    // kept.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
