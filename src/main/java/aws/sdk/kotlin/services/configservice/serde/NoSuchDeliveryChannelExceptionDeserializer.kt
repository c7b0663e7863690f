/*
 * Turns an error reply whose code is NoSuchDeliveryChannelException into that exception, reading
 * its message from the CBOR body when there is one.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchDeliveryChannelException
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
 * Builds a NoSuchDeliveryChannelException from an error reply. deserialize creates an empty
 * builder and, only when bytes are present, passes them to
 * deserializeNoSuchDeliveryChannelExceptionError to fill the message. It then calls correctErrors
 * and build. The error function reads the bytes as one CBOR map through its own CborDeserializer,
 * keeping "message" and skipping any other key.
 */
internal class NoSuchDeliveryChannelExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchDeliveryChannelException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchDeliveryChannelException {
        val builder = NoSuchDeliveryChannelException.Builder()
        // Without a body no parsing takes place, and the returned exception simply has no message.
        if (payload != null) deserializeNoSuchDeliveryChannelExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NoSuchDeliveryChannelException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNoSuchDeliveryChannelExceptionError(builder: NoSuchDeliveryChannelException.Builder, payload: ByteArray) {
    // One map is read from the whole payload, and a duplicated "message" key leaves the last value
    // in the builder.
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
