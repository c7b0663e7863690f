/*
 * Reads the PendingUpdates of a Cluster: a resharding in progress, an ACL change to apply, and the
 * service updates that wait for the cluster.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterPendingUpdates
import aws.sdk.kotlin.services.memorydb.model.PendingModifiedServiceUpdate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Resharding and ACLs are nested structs read by their own document readers, while ServiceUpdates
 * is a list of PendingModifiedServiceUpdate.
 */
private val RESHARDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Resharding"))
private val ACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ACLs"))
private val SERVICEUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ServiceUpdates"))
/**
 * Only these three keys are recognised, and any other key in the map has its value skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ClusterPendingUpdates"))
    field(RESHARDING_DESCRIPTOR)
    field(ACLS_DESCRIPTOR)
    field(SERVICEUPDATES_DESCRIPTOR)
}

/**
 * Reads one struct from the deserializer it is given and returns the built value. A key absent
 * from the map leaves that builder field unset.
 */
internal fun deserializeClusterPendingUpdatesDocument(deserializer: CborDeserializer): ClusterPendingUpdates {
    val builder = ClusterPendingUpdates.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers get the same deserializer, so each consumes its struct in
                // place before the loop looks for the next key.
                RESHARDING_DESCRIPTOR.index -> builder.resharding = deserializeReshardingStatusDocument(deserializer)
                ACLS_DESCRIPTOR.index -> builder.acls = deserializeAclsUpdateStatusDocument(deserializer)
                // Sets serviceUpdates to a new list holding the elements in their wire order; an
                // empty CBOR array gives an empty list.
                SERVICEUPDATES_DESCRIPTOR.index -> builder.serviceUpdates = deserializer.deserializeList(SERVICEUPDATES_DESCRIPTOR) {
                    val col0 = mutableListOf<PendingModifiedServiceUpdate>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read. For [u1, null], u1 is added and
                        // the second element throws DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ServiceUpdates'.")
                        col0.add(deserializePendingModifiedServiceUpdateDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build even when the map held no keys.
    builder.correctErrors()
    return builder.build()
}
