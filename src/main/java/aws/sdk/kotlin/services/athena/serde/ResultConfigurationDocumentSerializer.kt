/*
 * Writes a ResultConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The Struct kinds mark the two members that are written through their own document functions. The
 * String kinds mark the two plain values.
 */
private val ACLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AclConfiguration"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExpectedBucketOwner"))
private val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutputLocation"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultConfiguration"))
    field(ACLCONFIGURATION_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
    field(OUTPUTLOCATION_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer, so the map nests under whatever field the caller has open.
 * Members that are null produce no key at all.
 */
internal fun serializeResultConfigurationDocument(serializer: Serializer, input: ResultConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested struct is written by its own document function into the same serializer, as
        // an inner map under this key.
        input.aclConfiguration?.let { field(ACLCONFIGURATION_DESCRIPTOR, it, ::serializeAclConfigurationDocument) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        // An empty string is non-null and is still written; only null is left out.
        input.outputLocation?.let { field(OUTPUTLOCATION_DESCRIPTOR, it) }
    }
}
