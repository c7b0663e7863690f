/*
 * Parses the CBOR body of a ReservedNodesOfferingNotFoundFault into a builder supplied by the
 * caller. A descriptor naming only the message field steers a loop that assigns that field and
 * discards every other value it meets.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodesOfferingNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReservedNodesOfferingNotFoundFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeReservedNodesOfferingNotFoundFaultError(builder: ReservedNodesOfferingNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each iteration asks for the next matching field: the message index stores a string
            // on the builder, null means the map has ended, and any other result skips that value.
            // For example, a body of {message, requestId} yields only the message.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
