/*
 * Writes an Ec2Config as a CBOR map through the generic Serializer. It emits SubnetArn and then
 * SecurityGroupArns as a list of strings, matching the keys that deserializeEc2ConfigDocument
 * reads.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Ec2Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val SUBNETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Ec2Config"))
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBNETARN_DESCRIPTOR)
}

public fun serializeEc2ConfigDocument(serializer: Serializer, input: Ec2Config) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are written without a null check, unlike the optional fields in FilterRule.
        // An empty securityGroupArns still produces a zero-length list entry.
        field(SUBNETARN_DESCRIPTOR, input.subnetArn)
        listField(SECURITYGROUPARNS_DESCRIPTOR) {
            for (column0 in input.securityGroupArns) {
                serializeString(column0)
            }
        }
    }
}
