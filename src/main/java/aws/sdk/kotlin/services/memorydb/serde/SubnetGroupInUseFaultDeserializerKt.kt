/*
 * Parses the CBOR error body for SubnetGroupInUseFault, writing into the builder passed in by the
 * HTTP deserializer rather than building the fault itself. Only the message key is mapped, and its
 * descriptor index is matched inside the field loop.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupInUseFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SubnetGroupInUseFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeSubnetGroupInUseFaultError(builder: SubnetGroupInUseFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null at the end of the map, which ends the loop; any
                // other unmapped key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
