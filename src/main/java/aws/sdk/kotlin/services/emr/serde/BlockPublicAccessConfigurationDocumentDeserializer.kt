/*
 * Decodes a CBOR BlockPublicAccessConfiguration into its builder by dispatching each field on its
 * descriptor index until no fields remain, skipping unknown ones. List elements are nested structs
 * passed to their own document deserializers on the same stream. Any null element or map value
 * aborts the decode with DeserializationException.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfiguration
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("BlockPublicSecurityGroupRules"))
private val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Classification"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PermittedPublicSecurityGroupRuleRanges"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Properties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockPublicAccessConfiguration"))
    field(BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR)
    field(CLASSIFICATION_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

internal fun deserializeBlockPublicAccessConfigurationDocument(deserializer: CborDeserializer): BlockPublicAccessConfiguration {
    val builder = BlockPublicAccessConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR.index -> builder.blockPublicSecurityGroupRules = deserializeBoolean()
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                // Elements are read until hasNextElement reports the end; an empty list yields an
                // empty list rather than null, so the builder field is set whenever the key is
                // present.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        // A null element fails the whole response instead of being skipped or
                        // stored, so the resulting list never holds nulls.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Configurations'.") }
                        val el0 = deserializeConfigurationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                // Follows the same pattern as Configurations, with each element a nested PortRange
                // struct; if the key appears twice, the later list replaces the earlier one.
                PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR.index -> builder.permittedPublicSecurityGroupRuleRanges = deserializer.deserializeList(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR) {
                    val col0 = mutableListOf<PortRange>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'PermittedPublicSecurityGroupRuleRanges'.") }
                        val el0 = deserializePortRangeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Only the value is checked here: a null value fails the whole decode even
                        // though its key has already been read.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Properties'.") }
                        val value0 = deserializeString()
                        // A repeated key overwrites the earlier entry, so entries "a"→"1" then
                        // "a"→"2" decode to a single a=2.
                        col0[key0] = value0
                    }
                    col0
                }

                // Reaching the end of the struct is the only way out of the loop; fields without a
                // branch are skipped, so new fields on the wire do not break decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after every field has been read, so it works on the complete builder before
    // build creates the result.
    builder.correctErrors()
    return builder.build()
}
