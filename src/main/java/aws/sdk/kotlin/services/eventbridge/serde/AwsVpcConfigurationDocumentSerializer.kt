/*
 * Writes an AwsVpcConfiguration as a CBOR struct, emitting subnets, then security groups, then the
 * public-IP enum, and closes it with endStruct. Its descriptors are private duplicates whose
 * CborSerialName keys must match the ones the deserializer looks up.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeAwsVpcConfigurationDocument(serializer: Serializer, input: AwsVpcConfiguration): Unit = with(serializer) {
    val objBuilder = beginStruct(OBJ_DESCRIPTOR)
        // Subnets is written on every call, even when empty, while the other two fields are left
        // out when null.
        objBuilder.listField(SUBNETS_DESCRIPTOR) {
        for (el0 in input.subnets) {
            serializeString(el0)
        }
    }
    if (input.securityGroups != null) {
        objBuilder.listField(SECURITYGROUPS_DESCRIPTOR) {
        for (el0 in input.securityGroups) {
            serializeString(el0)
        }
    }
    }
    // The enum is written as its string value, the same form AssignPublicIp.fromValue reads back.
    input.assignPublicIp?.let { objBuilder.field(ASSIGNPUBLICIP_DESCRIPTOR, it.value) }
    objBuilder.endStruct()
}

private val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AssignPublicIp"))

private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroups"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Subnets"))


private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AwsVpcConfiguration"))
    field(ASSIGNPUBLICIP_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}
