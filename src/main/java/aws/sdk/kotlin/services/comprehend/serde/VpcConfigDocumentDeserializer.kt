/*
 * Reads a VPC configuration from a CBOR map that holds two lists of strings, security group IDs
 * and subnets. Each list is read into a fresh mutable list, and a null element in either list
 * fails the read.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Both keys are declared as lists, so deserializeList opens an array under each one.
 */
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Subnets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VpcConfig"))
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

/**
 * Consumes exactly one map from the given deserializer and returns a built VpcConfig.
 */
internal fun deserializeVpcConfigDocument(deserializer: CborDeserializer): VpcConfig {
    val builder = VpcConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each SecurityGroupIds key builds a new list, so a repeated key replaces the
                // earlier list. An empty array gives an empty list, while an absent key leaves the
                // field unset.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry throws instead of being dropped; for example, ["a", null]
                        // fails on the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Subnets follows the same rules: a fresh list for each key, and strings only.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // A null index means the map has ended, and unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build.
    builder.correctErrors()
    return builder.build()
}
