/*
 * Writes an ActionTypeId as a struct through the given Serializer, using the same four field names
 * that the document deserializer reads. Category and owner are enums and are written as their
 * .value strings. Provider and version are written directly. beginStruct opens the struct, and
 * endStruct must follow the last field to close it.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeActionTypeIdDocument(serializer: Serializer, input: ActionTypeId) {
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Enums are written as their string value, so the reader can map them back with fromValue.
        field(CATEGORY_DESCRIPTOR, input.category.value)
        field(OWNER_DESCRIPTOR, input.owner.value)
        field(PROVIDER_DESCRIPTOR, input.provider)
        field(VERSION_DESCRIPTOR, input.version)
        // endStruct closes the struct that beginStruct opened, so any field added after this line
        // would fall outside the struct.
        endStruct()
    }
}

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("owner"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

/**
 * These serial names match the deserializer's, so a struct written here reads back field for
 * field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeId"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
