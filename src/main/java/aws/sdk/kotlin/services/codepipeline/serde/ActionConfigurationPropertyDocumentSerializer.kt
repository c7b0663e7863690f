/*
 * Writes an ActionConfigurationProperty as a CBOR map through whatever Serializer the caller
 * passes. This lets it encode one element inside an enclosing structure rather than a whole body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))
private val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("required"))
private val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("secret"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
/**
 * Registers the same seven keys that the matching deserializer reads.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionConfigurationProperty"))
    field(DESCRIPTION_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(QUERYABLE_DESCRIPTOR)
    field(REQUIRED_DESCRIPTOR)
    field(SECRET_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeActionConfigurationPropertyDocument(serializer: Serializer, input: ActionConfigurationProperty) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name, required, key and secret are written with no null check; the other three are
        // written only when present.
        field(NAME_DESCRIPTOR, input.name)
        field(REQUIRED_DESCRIPTOR, input.required)
        field(KEY_DESCRIPTOR, input.key)
        field(SECRET_DESCRIPTOR, input.secret)
        // Skipping a null field means the reader sees no key at all and leaves its builder field
        // untouched.
        input.queryable?.let { field(QUERYABLE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum goes out as its value string, which the deserializer turns back into the type
        // with fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
