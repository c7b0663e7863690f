/*
 * Writes a VpcConfiguration to a Serializer as a CBOR struct. The file-level descriptors give each
 * field its serial name and kind, and the public function uses them to emit the subnet IDs, then
 * the role ARN, then the security group IDs.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.VpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))
/**
 * Groups the three field descriptors under the struct's serial name. The function below writes
 * fields in a different order than they are declared here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VpcConfiguration"))
    field(ROLEARN_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
public fun serializeVpcConfigurationDocument(serializer: Serializer, input: VpcConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each subnet ID is written as a separate string element, in list order.
        listField(SUBNETIDS_DESCRIPTOR) {
            input.subnetIds.forEach {
                serializeString(it)
            }
        }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // Each security group ID is written as its own string element.
        listField(SECURITYGROUPIDS_DESCRIPTOR) {
            input.securityGroupIds.forEach {
                serializeString(it)
            }
        }
    }
}
