/*
 * Reads the CBOR body of a ReservedNodeNotFoundFault into a builder that the caller supplies.
 * OBJ_DESCRIPTOR registers the single known field, and the parse loop copies that field onto the
 * builder and skips every other key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReservedNodeNotFoundFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeReservedNodeNotFoundFaultError(builder: ReservedNodeNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives MESSAGE_DESCRIPTOR's index for a "message" key, null once
            // the map is exhausted, and anything else for unmatched keys. For a body holding
            // message and code, only message reaches the builder and code is skipped.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
