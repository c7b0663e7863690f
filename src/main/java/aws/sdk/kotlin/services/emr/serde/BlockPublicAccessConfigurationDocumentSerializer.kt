/*
 * Writes a BlockPublicAccessConfiguration as a CBOR struct through a Serializer, with the
 * descriptors below supplying each key name. Nested port ranges and configurations go to their own
 * document serializers, while Properties are written inline as map entries. The beginStruct call
 * must come before every field write, and endStruct closes the struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("BlockPublicSecurityGroupRules"))

private val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Classification"))

private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))

private val PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PermittedPublicSecurityGroupRuleRanges"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))

/**
 * Groups the five field descriptors under one struct named BlockPublicAccessConfiguration, and
 * beginStruct receives this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockPublicAccessConfiguration"))
    field(BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR)
    field(CLASSIFICATION_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

public fun serializeBlockPublicAccessConfigurationDocument(serializer: Serializer, input: BlockPublicAccessConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A property is written only when it is non-null, so an absent value produces no key at all
    // rather than a null entry.
    input.blockPublicSecurityGroupRules?.let { objSerializer.field(BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR, it) }
    // Ranges are written before Classification, so the key order in the output follows these calls
    // rather than the descriptor order.
    input.permittedPublicSecurityGroupRuleRanges?.let {
        objSerializer.listField(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR) {
            for (el0 in it) {
                // Each element is wrapped so that serializePortRangeDocument writes it as a nested
                // struct inside the list.
                serializeSdkSerializable(el0.asSdkSerializable(::serializePortRangeDocument))
            }
        }
    }
    input.classification?.let { objSerializer.field(CLASSIFICATION_DESCRIPTOR, it) }
    input.configurations?.let {
        objSerializer.listField(CONFIGURATIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
            }
        }
    }
    input.properties?.let {
        objSerializer.mapField(PROPERTIES_DESCRIPTOR) {
            for ((key0, value0) in it) {
                // Each key and value is written as-is, in the map's iteration order.
                entry(key0, value0)
            }
        }
    }
    // This must come after every field write, because it closes the struct opened by beginStruct.
    objSerializer.endStruct()
}
