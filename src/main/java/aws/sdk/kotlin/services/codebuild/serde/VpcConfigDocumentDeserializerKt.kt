/*
 * Reads a VpcConfig from a CBOR struct into its builder. The loop asks the deserializer for the
 * index of the next key it recognises, fills the matching builder property, skips values under
 * unknown keys and stops when no field remains. The two list fields share one element rule: every
 * element must be present. After the loop, correctErrors runs on the builder and then build
 * returns the result.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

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

internal fun deserializeVpcConfigDocument(deserializer: CborDeserializer): VpcConfig = with(deserializer) {
    val builder = VpcConfig.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPIDS_DESCRIPTOR.index -> {
                    builder.securityGroupIds = deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // dropped, so a list such as ["sg-1", null] fails the whole read.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            el0.also { el0 ->
                                col0.add(el0)
                            }
                        }
                        // An empty CBOR array yields an empty list, not null, so the property is
                        // set whenever the key appears.
                        col0
                    }
                }
                SUBNETS_DESCRIPTOR.index -> {
                    builder.subnets = deserializeList(SUBNETS_DESCRIPTOR) {
                        val col0 = ArrayList<String>()
                        while (hasNextElement()) {
                            // Same rule as securityGroupIds: any missing element aborts the read.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                            el0.also { el0 ->
                                col0.add(el0)
                            }
                        }
                        col0
                    }
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the struct has no more fields; this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
