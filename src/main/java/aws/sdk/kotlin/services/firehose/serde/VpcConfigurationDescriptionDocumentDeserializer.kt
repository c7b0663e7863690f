/*
 * Reads a VpcConfigurationDescription from a CBOR map; keys it does not know are skipped. Its
 * members are those of VpcConfiguration.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.VpcConfigurationDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * SecurityGroupIds and SubnetIds are CBOR arrays, read element by element below.
 */
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
private val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VpcConfigurationDescription"))
    field(ROLEARN_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETIDS_DESCRIPTOR)
}

/**
 * Reads RoleARN and the two string lists into a fresh builder, skipping unknown keys. Each list
 * present arrives as a new mutable list: an empty array gives an empty list rather than null,
 * while an absent key leaves the member unset.
 */
internal fun deserializeVpcConfigurationDescriptionDocument(deserializer: CborDeserializer): VpcConfigurationDescription {
    val builder = VpcConfigurationDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Every element must be a present string. For example, ["a", "b"] gives a
                        // two-element list, but ["a", null] throws DeserializationException at the
                        // second element and the whole read fails.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // The same rule applies as for SecurityGroupIds: a null element aborts the
                        // read, and the message names SubnetIds.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
