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

/**
 * These wire names must match the ones the serializer writes, or those keys fall through to
 * skipValue on read.
 */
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both enums travel as plain strings and are turned into enum values by fromValue.
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString().let { RuleCategory.fromValue(it) }
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString().let { RuleOwner.fromValue(it) }
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A field absent from the input leaves its builder property unset until
                // correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
