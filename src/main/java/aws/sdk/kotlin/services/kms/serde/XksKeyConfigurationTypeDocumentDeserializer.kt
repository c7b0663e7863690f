/*
 * Reads a nested XksKeyConfigurationType from a CBOR stream that the caller has already positioned
 * at the struct, keeping only its Id.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksKeyConfigurationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksKeyConfigurationType"))
    field(ID_DESCRIPTOR)
}

public fun deserializeXksKeyConfigurationTypeDocument(deserializer: CborDeserializer): XksKeyConfigurationType {
    val builder = XksKeyConfigurationType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped, and the loop stops when no field remains. If Id never appears,
        // the builder's id is never assigned here before correctErrors and build run.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()

    return builder.build()
}
