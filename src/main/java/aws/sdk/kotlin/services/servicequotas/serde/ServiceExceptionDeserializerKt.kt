/*
 * Reads a CBOR error body into a ServiceException builder and copies only the Message field. The
 * descriptors below tell the struct reader which key name maps to which field index.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceExceptionError(builder: ServiceException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the map entries one by one. A Message key sets the message, null ends the struct,
        // and any other key is skipped so unknown fields never abort decoding.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceException"))
    field(MESSAGE_DESCRIPTOR)
}
