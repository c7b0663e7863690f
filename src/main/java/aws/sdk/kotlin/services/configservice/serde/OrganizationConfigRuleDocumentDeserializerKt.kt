/*
 * Reads an OrganizationConfigRule from a CBOR stream and maps each key onto a builder through its
 * field descriptor. Each pass of the loop asks findNextFieldIndex for the next key and dispatches
 * on its index. Nested rule metadata structs are handed to their own deserializers, which share
 * this CborDeserializer and must consume exactly their own value before control returns. Unknown
 * keys are skipped, and null ends the struct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXCLUDEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludedAccounts"))

private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdateTime"))

private val ORGANIZATIONCONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleArn"))

private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))

private val ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationCustomPolicyRuleMetadata"))

private val ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationCustomRuleMetadata"))

private val ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationManagedRuleMetadata"))

/**
 * The when branches compare keys against these descriptors' indices, so every descriptor used in
 * the loop is listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OrganizationConfigRule"))
    field(EXCLUDEDACCOUNTS_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULEARN_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
    field(ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR)
    field(ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR)
    field(ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR)
}

/**
 * The caller passes a deserializer that is positioned at this struct. A builder with no keys read
 * still reaches build.
 */
public fun deserializeOrganizationConfigRuleDocument(deserializer: CborDeserializer): OrganizationConfigRule {
    val builder = OrganizationConfigRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                EXCLUDEDACCOUNTS_DESCRIPTOR.index -> builder.excludedAccounts = deserializer.deserializeList(EXCLUDEDACCOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A CBOR null inside ExcludedAccounts is rejected rather than stored. For
                        // example, ["1", null] throws DeserializationException on the second
                        // element.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ExcludedAccounts'.")
                        col0.add(el0)
                    }
                    col0
                }
                // LastUpdateTime is read as epoch seconds, so a value of 1.5 becomes an Instant
                // 1.5 seconds after the Unix epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ORGANIZATIONCONFIGRULEARN_DESCRIPTOR.index -> builder.organizationConfigRuleArn = deserializeString()
                ORGANIZATIONCONFIGRULENAME_DESCRIPTOR.index -> builder.organizationConfigRuleName = deserializeString()
                // The custom policy metadata uses a NoPolicyDocument deserializer, unlike the
                // other two metadata fields.
                ORGANIZATIONCUSTOMPOLICYRULEMETADATA_DESCRIPTOR.index -> builder.organizationCustomPolicyRuleMetadata = deserializeOrganizationCustomPolicyRuleMetadataNoPolicyDocument(deserializer)
                ORGANIZATIONCUSTOMRULEMETADATA_DESCRIPTOR.index -> builder.organizationCustomRuleMetadata = deserializeOrganizationCustomRuleMetadataDocument(deserializer)
                ORGANIZATIONMANAGEDRULEMETADATA_DESCRIPTOR.index -> builder.organizationManagedRuleMetadata = deserializeOrganizationManagedRuleMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after the final key inside the struct block, so it sees every value
        // read before build.
        builder.correctErrors()
    }
    return builder.build()
}
