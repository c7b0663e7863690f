/*
 * Writes a VPC configuration as a CBOR map with up to two string arrays, security group IDs and
 * subnets, into a serializer the caller passes in.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * These key names match the ones the VpcConfig reader expects, so changing one side breaks round
 * trips.
 */
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VpcConfig"))
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer and returns nothing.
 */
internal fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key, while an empty list writes an empty array. Elements keep
        // their input order.
        input.securityGroupIds?.let { listField(SECURITYGROUPIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // Subnets are written the same way, each element as a plain string.
        input.subnets?.let { listField(SUBNETS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
