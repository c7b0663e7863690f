/*
 * Writes a FailoverConfig into a CBOR struct. It opens the struct with OBJ_DESCRIPTOR, writes each
 * non-null member as a nested struct through that member's own document serializer, and then
 * closes the struct. A null member is left out of the output entirely rather than written as null.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Serialize a FailoverConfig as a CBOR document
 */
fun serializeFailoverConfigDocument(serializer: Serializer, input: aws.sdk.kotlin.services.eventbridge.model.FailoverConfig): Unit = with(serializer) { val objS = beginStruct(OBJ_DESCRIPTOR)

    input.primary?.let { objS.field(PRIMARY_DESCRIPTOR, it, ::serializePrimaryDocument) }

    input.secondary?.let { objS.field(SECONDARY_DESCRIPTOR, it, ::serializeSecondaryDocument) }


    // endStruct must come after every field write, because fields written after it would fall
    // outside the struct.
    objS.endStruct()
}

private val PRIMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Primary"))

private val SECONDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Secondary"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailoverConfig"))
    field(PRIMARY_DESCRIPTOR)
    field(SECONDARY_DESCRIPTOR)
}
