/*
 * Decodes the CBOR body of a SubnetGroupNotFoundFault error into a builder owned by the caller.
 * The descriptor declares the object's name trait and a single message field, and the struct loop
 * reads keys until the map ends.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SubnetGroupNotFoundFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeSubnetGroupNotFoundFaultError(builder: SubnetGroupNotFoundFault.Builder, payload: ByteArray) {
    // A new CborDeserializer is created over the whole payload, because this function reads the
    // top-level error body rather than a nested value.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value assigned wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
