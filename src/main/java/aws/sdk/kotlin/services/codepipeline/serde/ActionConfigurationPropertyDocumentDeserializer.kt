/*
 * Reads a CBOR map into an ActionConfigurationProperty, mapping each known key through its
 * descriptor to a builder field. Keys are accepted in any order, so this also reads what
 * serializeActionConfigurationPropertyDocument writes, whose call order differs from the
 * registration order here. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.ActionConfigurationPropertyType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))
private val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("required"))
private val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("secret"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))
/**
 * The index each when-branch below compares against comes from this registration of the
 * descriptors.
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

internal fun deserializeActionConfigurationPropertyDocument(deserializer: CborDeserializer): ActionConfigurationProperty {
    val builder = ActionConfigurationProperty.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Boolean flags are read directly; a missing key leaves the builder field
                // untouched.
                KEY_DESCRIPTOR.index -> builder.key = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYABLE_DESCRIPTOR.index -> builder.queryable = deserializeBoolean()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeBoolean()
                // The type is read as a plain string, then converted with fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = ActionConfigurationPropertyType.fromValue(deserializeString())
                // Null marks the end of the map. Any other unmatched index falls to skipValue,
                // which discards that value so the next read starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
