/*
 * Fills the message of a CloudWatchLogsDeliveryUnavailableException builder from a CBOR error
 * payload. The builder is changed in place and nothing is returned.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudWatchLogsDeliveryUnavailableException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The "Message" key is read as a text value. The when below compares against this descriptor's
 * index, and the descriptor is registered in OBJ_DESCRIPTOR.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchLogsDeliveryUnavailableException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeCloudWatchLogsDeliveryUnavailableExceptionError(builder: CloudWatchLogsDeliveryUnavailableException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null marks the end of the map. If Message never appears, the builder's message
                // is left untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
