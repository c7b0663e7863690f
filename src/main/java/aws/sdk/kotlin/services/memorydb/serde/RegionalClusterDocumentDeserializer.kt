/*
 * Reads a RegionalCluster from a CBOR map. The four string descriptors are registered on
 * OBJ_DESCRIPTOR. deserializeRegionalClusterDocument then walks the map's keys and copies each
 * recognised value into a RegionalCluster.Builder before building it. The caller passes in a
 * CborDeserializer already positioned at the struct.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RegionalCluster
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterName"))
private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Region"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))
/**
 * A field must be registered here for findNextFieldIndex to report its index; the trait names the
 * struct for the CBOR layer.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RegionalCluster"))
    field(ARN_DESCRIPTOR)
    field(CLUSTERNAME_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeRegionalClusterDocument(deserializer: CborDeserializer): RegionalCluster {
    val builder = RegionalCluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the map has no more keys, which ends the loop.
            // Keys without a descriptor are skipped, so an extra field does not fail the read, and
            // a key seen twice overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
