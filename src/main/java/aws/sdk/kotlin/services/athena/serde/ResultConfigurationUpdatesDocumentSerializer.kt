/*
 * Writes a ResultConfigurationUpdates as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AclConfiguration"))
private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EncryptionConfiguration"))
private val EXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExpectedBucketOwner"))
private val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutputLocation"))
/**
 * The four Remove flags are plain booleans that sit beside the four value members, giving eight
 * independent keys.
 */
private val REMOVEACLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveAclConfiguration"))
private val REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveEncryptionConfiguration"))
private val REMOVEEXPECTEDBUCKETOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveExpectedBucketOwner"))
private val REMOVEOUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RemoveOutputLocation"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultConfigurationUpdates"))
    field(ACLCONFIGURATION_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(EXPECTEDBUCKETOWNER_DESCRIPTOR)
    field(OUTPUTLOCATION_DESCRIPTOR)
    field(REMOVEACLCONFIGURATION_DESCRIPTOR)
    field(REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(REMOVEEXPECTEDBUCKETOWNER_DESCRIPTOR)
    field(REMOVEOUTPUTLOCATION_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer. Each of the eight members is checked on its own, so any mix
 * of values and flags can be sent. When all are null, the result is an empty map.
 */
internal fun serializeResultConfigurationUpdatesDocument(serializer: Serializer, input: ResultConfigurationUpdates) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two nested structs are written by the same document functions that
        // serializeResultConfigurationDocument uses, so both types encode these members alike.
        input.aclConfiguration?.let { field(ACLCONFIGURATION_DESCRIPTOR, it, ::serializeAclConfigurationDocument) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.expectedBucketOwner?.let { field(EXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.outputLocation?.let { field(OUTPUTLOCATION_DESCRIPTOR, it) }
        // Remove flags are written whenever they are non-null, including false. Nothing here
        // checks them against the matching value member, so removeOutputLocation set to true and
        // an outputLocation value would both be sent.
        input.removeAclConfiguration?.let { field(REMOVEACLCONFIGURATION_DESCRIPTOR, it) }
        input.removeEncryptionConfiguration?.let { field(REMOVEENCRYPTIONCONFIGURATION_DESCRIPTOR, it) }
        input.removeExpectedBucketOwner?.let { field(REMOVEEXPECTEDBUCKETOWNER_DESCRIPTOR, it) }
        input.removeOutputLocation?.let { field(REMOVEOUTPUTLOCATION_DESCRIPTOR, it) }
    }
}
