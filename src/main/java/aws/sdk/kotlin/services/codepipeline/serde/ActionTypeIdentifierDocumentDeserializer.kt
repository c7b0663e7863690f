/*
 * Reads a CBOR-encoded ActionTypeIdentifier struct into the model type. It uses the same loop as
 * the ActionTypeId reader: match each field index, fill the builder, then call correctErrors and
 * build. Unlike ActionTypeId, only category is an enum here, and owner is read and kept as a plain
 * string.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionCategory
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeActionTypeIdentifierDocument(deserializer: CborDeserializer): ActionTypeIdentifier {
    val builder = ActionTypeIdentifier.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null. Fields are matched by index, so
        // their order in the payload does not matter.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Category is read as a string and then mapped to ActionCategory with fromValue.
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString().let { ActionCategory.fromValue(it) }
                // Owner is stored as a String here, not as an ActionOwner enum, which agrees with
                // its SerialKind.String descriptor.
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null ends the struct, and keys not registered in OBJ_DESCRIPTOR are skipped
                // rather than stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

/**
 * Owner is declared as SerialKind.String here, while the ActionTypeId descriptors declare it as
 * Enum.
 */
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
