/*
 * Reads a RuleConfigurationProperty from a CBOR stream by walking the struct's fields and copying
 * each recognised one into a builder. Each field descriptor is registered on OBJ_DESCRIPTOR.
 * findNextFieldIndex returns the index of the descriptor whose name matched, or null once the
 * struct ends. Values go onto the builder as they arrive, and the object is built only after the
 * loop finishes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationProperty
import aws.sdk.kotlin.services.codepipeline.model.RuleConfigurationPropertyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("key"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val QUERYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("queryable"))
private val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("required"))
private val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("secret"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

/**
 * A field left out of this descriptor has no index for findNextFieldIndex to match, so its value
 * would fall through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("RuleConfigurationProperty"))
    field(DESCRIPTION_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(QUERYABLE_DESCRIPTOR)
    field(REQUIRED_DESCRIPTOR)
    field(SECRET_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeRuleConfigurationPropertyDocument(deserializer: CborDeserializer): RuleConfigurationProperty {
    val builder = RuleConfigurationProperty.Builder()
    (deserializer as Deserializer).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a field appears twice, the later assignment overwrites the earlier value on the
            // builder.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUERYABLE_DESCRIPTOR.index -> builder.queryable = deserializeBoolean()
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeBoolean()
                // The type is declared with the Enum kind but read as a plain string, then mapped
                // through RuleConfigurationPropertyType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = RuleConfigurationPropertyType.fromValue(deserializeString())
                // A null index means no fields remain and ends the loop. Unrecognised names reach
                // the else branch, and skipValue consumes their values so that the next key is
                // read from the right position.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
