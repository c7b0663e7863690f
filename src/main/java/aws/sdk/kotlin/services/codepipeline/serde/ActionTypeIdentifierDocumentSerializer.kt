/*
 * Writes an ActionTypeIdentifier as a struct through the given Serializer, using the same four
 * field names that its document deserializer reads. Only category is an enum and is written as its
 * .value string. Owner, provider and version are passed through as strings. Fields go between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeActionTypeIdentifierDocument(serializer: Serializer, input: ActionTypeIdentifier) {
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Category is written as its string value so the reader can turn it back into
        // ActionCategory with fromValue.
        field(CATEGORY_DESCRIPTOR, input.category.value)
        // Owner is written directly because it is a plain string in this type.
        field(OWNER_DESCRIPTOR, input.owner)
        field(PROVIDER_DESCRIPTOR, input.provider)
        field(VERSION_DESCRIPTOR, input.version)
        // endStruct must come after the last field to close the struct that beginStruct opened.
        endStruct()
    }
}

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("owner"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeIdentifier"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
