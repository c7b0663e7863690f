/*
 * Reads a RuleTypeId from CBOR into a RuleTypeId.Builder, matching each struct field by its
 * descriptor index and skipping fields it does not recognize. The two enum fields arrive as
 * strings and are turned into RuleCategory and RuleOwner values, while provider and version are
 * stored exactly as read.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleCategory
import aws.sdk.kotlin.services.codepipeline.model.RuleOwner
import aws.sdk.kotlin.services.codepipeline.model.RuleTypeId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("owner"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleTypeId"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

public fun deserializeRuleTypeIdDocument(deserializer: CborDeserializer): RuleTypeId {
    val builder = RuleTypeId.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Category and owner are declared SerialKind.Enum but read with deserializeString,
                // so the enum conversion happens here through fromValue rather than in the
                // deserializer.
                CATEGORY_DESCRIPTOR.index -> builder.category = RuleCategory.fromValue(deserializeString())
                OWNER_DESCRIPTOR.index -> builder.owner = RuleOwner.fromValue(deserializeString())
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has ended on a null index, so every field present in the input
    // has already been applied.
    builder.correctErrors()
    return builder.build()
}
