/*
 * Reads a CBOR-encoded ActionTypeId struct into the model type. The function walks the struct one
 * field at a time and matches each field index against the descriptors declared below it. Matching
 * values go into an ActionTypeId.Builder, which is then built. OBJ_DESCRIPTOR gives
 * deserializeStruct the keys "category", "owner", "provider" and "version", so these descriptors
 * must agree with the ones the serializer writes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionCategory
import aws.sdk.kotlin.services.codepipeline.model.ActionOwner
import aws.sdk.kotlin.services.codepipeline.model.ActionTypeId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The caller passes in a deserializer that is already positioned on the struct, and this function
 * reads the whole struct from it.
 */
internal fun deserializeActionTypeIdDocument(deserializer: CborDeserializer): ActionTypeId {
    val builder = ActionTypeId.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Each field is matched by its index,
        // so fields can arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Category and owner arrive as strings and are mapped through their enum's
                // fromValue. Provider and version are stored as the raw strings.
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString().let { ActionCategory.fromValue(it) }
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString().let { ActionOwner.fromValue(it) }
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null ends the struct. Any other index, meaning a key not registered in
                // OBJ_DESCRIPTOR, goes to skipValue, so that field is consumed and not stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, so it sees every field that was read, and then
    // build produces the result.
    builder.correctErrors()
    return builder.build()
}

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("owner"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionTypeId"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}
