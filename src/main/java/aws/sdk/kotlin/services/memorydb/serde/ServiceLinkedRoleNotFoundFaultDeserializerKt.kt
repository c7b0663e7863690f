/*
 * Parses a ServiceLinkedRoleNotFoundFault error body from CBOR into the given builder, reading
 * only the message string and skipping every other key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ServiceLinkedRoleNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The key is lowercase "message", so a body keyed "Message" would be skipped and leave message
 * unset.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceLinkedRoleNotFoundFault"))
    field(MESSAGE_DESCRIPTOR)
}

@Suppress("NAME_SHADOWING")
internal fun deserializeServiceLinkedRoleNotFoundFaultError(builder: ServiceLinkedRoleNotFoundFault.Builder, payload: ByteArray) {
    // A fresh deserializer reads the whole payload from the start, although
    // throwResetParameterGroupError has already parsed it once to get the error code.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
