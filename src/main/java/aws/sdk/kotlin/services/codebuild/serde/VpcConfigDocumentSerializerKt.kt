/*
 * Writes a VpcConfig as a CBOR struct into a serializer passed in by the caller, opening and
 * closing the struct but leaving conversion to a body to the caller. Null properties are omitted,
 * and each list is written one string at a time.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SECURITYGROUPIDS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("securityGroupIds"))

private val SUBNETS_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("subnets"))

private val VPCID_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("vpcId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("VpcConfig"))
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

internal fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig): Unit = with(serializer) {
    val structSerializer = beginStruct(OBJ_DESCRIPTOR)
    structSerializer.apply {
        val input0 = input
        // Fields are written in the order vpcId, subnets, securityGroupIds; the matching reader
        // finds fields by key in a loop, so this order does not have to follow the descriptor
        // order.
        input0.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
        if (input0.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in input0.subnets) {
                    serializeString(el0)
                }
            }
        }
        if (input0.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input0.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
    }
    // Only the struct is closed here; unlike the request body function, no HttpBody is produced.
    structSerializer.endStruct()
}
