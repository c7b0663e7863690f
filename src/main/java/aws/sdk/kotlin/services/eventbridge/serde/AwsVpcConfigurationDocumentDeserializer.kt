/*
 * Reads an AwsVpcConfiguration from a CBOR stream by walking the struct's keys in whatever order
 * they arrive and assigning each value to a builder. The private field descriptors give each key
 * its CBOR name and are registered in OBJ_DESCRIPTOR, which drives the field lookup. The two
 * string lists are collected element by element. The builder is finished only after the whole
 * struct has been consumed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.AssignPublicIp
import aws.sdk.kotlin.services.eventbridge.model.AwsVpcConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAwsVpcConfigurationDocument(deserializer: CborDeserializer): AwsVpcConfiguration {
    val builder = AwsVpcConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                
                // Each pass reads one key. A null index means the struct has ended, and a key not
                // registered in OBJ_DESCRIPTOR falls to skipValue, so unknown fields are ignored
                // rather than failing the read.
                when (findNextFieldIndex()) {
                            // The raw string goes through AssignPublicIp.fromValue, so the enum
                            // conversion happens here and not in the CBOR layer.
                            ASSIGNPUBLICIP_DESCRIPTOR.index -> builder.assignPublicIp = deserializeString().let { AssignPublicIp.fromValue(it)}
                    SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                            deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                                val col0 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // A null element aborts the whole read: for ["a", null] the
                                    // second element throws DeserializationException. An empty
                                    // list still yields an empty list.
                                    val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                                    col0.add(el0)
                                }
                                col0
                            }
                    SUBNETS_DESCRIPTOR.index -> builder.subnets =
                            deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                                    col1.add(el0)
                                }
                                col1
                            }
                    null -> break
                    else -> skipValue()
                }
            }
        }
    // correctErrors runs on the builder after every present field is assigned and before build.
    builder.correctErrors()
    return builder.build()
}

/**
 * These key names must match the copies declared separately in the serializer.
 */
private val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AssignPublicIp"))

private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroups"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Subnets"))


private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AwsVpcConfiguration"))
    field(ASSIGNPUBLICIP_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}
