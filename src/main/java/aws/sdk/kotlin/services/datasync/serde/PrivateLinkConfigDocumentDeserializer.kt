/*
 * Reads a PrivateLinkConfig from a CBOR struct: two string fields are taken directly, two list
 * fields go through deserializeStringList, and unknown fields are skipped. The struct loop fills a
 * builder, correctErrors runs once the loop ends, and build produces the result.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializePrivateLinkConfigDocument(deserializer: CborDeserializer): PrivateLinkConfig {
    val builder = PrivateLinkConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PRIVATELINKENDPOINT_DESCRIPTOR.index -> builder.privateLinkEndpoint = deserializeString()
                // Each list assignment replaces any earlier value, so if SecurityGroupArns
                // appeared twice, the second list would be kept.
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeStringList(SECURITYGROUPARNS_DESCRIPTOR, "SecurityGroupArns")
                SUBNETARNS_DESCRIPTOR.index -> builder.subnetArns = deserializer.deserializeStringList(SUBNETARNS_DESCRIPTOR, "SubnetArns")
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                // A null index marks the end of the struct's fields and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}

private val PRIVATELINKENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PrivateLinkEndpoint"))

private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val SUBNETARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetArns"))

private val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointId"))

/**
 * Because it is file-private, this name does not clash with the OBJ_DESCRIPTOR of other files in
 * this package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateLinkConfig"))
    field(PRIVATELINKENDPOINT_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(SUBNETARNS_DESCRIPTOR)
    field(VPCENDPOINTID_DESCRIPTOR)
}

// Reads a list of non-null strings; a missing element is an error naming the field.
private fun CborDeserializer.deserializeStringList(descriptor: SdkFieldDescriptor, fieldName: String): List<String> {
    // Collects elements in input order; an empty list yields an empty result, not null.
    val builder = mutableListOf<String>()
    deserializeList(descriptor) {
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) {
                deserializeString()
            } else {
                // A null element aborts the whole read instead of being dropped; for example, a
                // SubnetArns list with one null entry fails with a message naming SubnetArns.
                throw DeserializationException("Invalid server response, missing required field from '$fieldName'.")
            }
            builder.add(el0)
        }
    }
    // Returned as List<String>, so callers get no mutating methods on the collected list.
    return builder
}
