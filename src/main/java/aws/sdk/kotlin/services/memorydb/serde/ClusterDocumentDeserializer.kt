/*
 * Decodes one CBOR-encoded Cluster structure into a Cluster model. Each top-level descriptor pairs
 * a member's wire key with its serial kind, and OBJ_DESCRIPTOR registers all of them so the struct
 * reader can map each incoming key to a descriptor index. deserializeClusterDocument reads fields
 * one at a time in whatever order the stream presents them and assigns each to a Cluster.Builder.
 * Nested structs and list elements are handed to other document deserializers, which read from the
 * same CborDeserializer so the stream position stays shared. The builder's correctErrors and build
 * run only after the struct is fully consumed.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AzStatus
import aws.sdk.kotlin.services.memorydb.model.Cluster
import aws.sdk.kotlin.services.memorydb.model.DataTieringStatus
import aws.sdk.kotlin.services.memorydb.model.IpDiscovery
import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.SecurityGroupMembership
import aws.sdk.kotlin.services.memorydb.model.Shard
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Wire names are compared as written, so "ACLName" must match the incoming key exactly even though
 * the builder property is aclName.
 */
private val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ACLName"))

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AutoMinorVersionUpgrade"))

/**
 * Enum kinds are still read as strings in the loop and only then converted, here through
 * AzStatus.fromValue.
 */
private val AVAILABILITYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AvailabilityMode"))

/**
 * Struct kinds mark members whose contents are decoded by separate document functions rather than
 * field by field in this file.
 */
private val CLUSTERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ClusterEndpoint"))

private val DATATIERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataTiering"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Engine"))

private val ENGINEPATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EnginePatchVersion"))

private val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EngineVersion"))

private val IPDISCOVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IpDiscovery"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val MAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MaintenanceWindow"))

private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("NetworkType"))

private val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NodeType"))

/**
 * Integer kinds are read with deserializeInt, so the wire value has to fit a Kotlin Int.
 */
private val NUMBEROFSHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfShards"))

private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

private val PARAMETERGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupStatus"))

private val PENDINGUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PendingUpdates"))

/**
 * List kinds are decoded element by element in the loop's two list branches, one for security
 * groups and one for shards.
 */
private val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroups"))

private val SHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Shards"))

private val SNAPSHOTRETENTIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SnapshotRetentionLimit"))

private val SNAPSHOTWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnapshotWindow"))

private val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicArn"))

private val SNSTOPICSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SnsTopicStatus"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))

private val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SubnetGroupName"))

private val TLSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TLSEnabled"))

/**
 * A descriptor can only be matched if it is registered here, so a new member needs a descriptor, a
 * field() call here and a when branch below. The Cluster trait names the struct itself.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Cluster"))
    field(ACLNAME_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
    field(AVAILABILITYMODE_DESCRIPTOR)
    field(CLUSTERENDPOINT_DESCRIPTOR)
    field(DATATIERING_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(ENGINE_DESCRIPTOR)
    field(ENGINEPATCHVERSION_DESCRIPTOR)
    field(ENGINEVERSION_DESCRIPTOR)
    field(IPDISCOVERY_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(MAINTENANCEWINDOW_DESCRIPTOR)
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NETWORKTYPE_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(NUMBEROFSHARDS_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(PARAMETERGROUPSTATUS_DESCRIPTOR)
    field(PENDINGUPDATES_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(SHARDS_DESCRIPTOR)
    field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR)
    field(SNAPSHOTWINDOW_DESCRIPTOR)
    field(SNSTOPICARN_DESCRIPTOR)
    field(SNSTOPICSTATUS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBNETGROUPNAME_DESCRIPTOR)
    field(TLSENABLED_DESCRIPTOR)
}

/**
 * Fields absent from the input are simply never assigned on the builder, and the loop accepts keys
 * in any order.
 */
public fun deserializeClusterDocument(deserializer: CborDeserializer): Cluster {
    val builder = Cluster.Builder()
    // Inside this block, findNextFieldIndex yields a registered descriptor's index, some other
    // value for an unrecognised key, or null once the struct is exhausted.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop; a bare break inside when would be
        // ambiguous here.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACLNAME_DESCRIPTOR.index -> builder.aclName = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()
                // The raw string is read first and then mapped to AzStatus, the same two-step
                // pattern used for DataTiering, IpDiscovery and NetworkType.
                AVAILABILITYMODE_DESCRIPTOR.index -> builder.availabilityMode = AzStatus.fromValue(deserializeString())
                // The nested reader consumes the whole endpoint struct from the shared
                // deserializer, leaving the stream positioned at the next Cluster key.
                CLUSTERENDPOINT_DESCRIPTOR.index -> builder.clusterEndpoint = deserializeEndpointDocument(deserializer)
                DATATIERING_DESCRIPTOR.index -> builder.dataTiering = DataTieringStatus.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEPATCHVERSION_DESCRIPTOR.index -> builder.enginePatchVersion = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                IPDISCOVERY_DESCRIPTOR.index -> builder.ipDiscovery = IpDiscovery.fromValue(deserializeString())
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                MAINTENANCEWINDOW_DESCRIPTOR.index -> builder.maintenanceWindow = deserializeString()
                MULTIREGIONCLUSTERNAME_DESCRIPTOR.index -> builder.multiRegionClusterName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                NUMBEROFSHARDS_DESCRIPTOR.index -> builder.numberOfShards = deserializeInt()
                PARAMETERGROUPNAME_DESCRIPTOR.index -> builder.parameterGroupName = deserializeString()
                PARAMETERGROUPSTATUS_DESCRIPTOR.index -> builder.parameterGroupStatus = deserializeString()
                PENDINGUPDATES_DESCRIPTOR.index -> builder.pendingUpdates = deserializeClusterPendingUpdatesDocument(deserializer)
                SECURITYGROUPS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence, so if the key appears twice, the
                    // later list replaces the earlier one on the builder.
                    val col0 = mutableListOf<SecurityGroupMembership>()
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the entire Cluster decode with an exception.
                            // An empty CBOR list still yields an empty list rather than null.
                            val el0 = if (nextHasValue()) {
                                deserializeSecurityGroupMembershipDocument(deserializer)
                            } else {
                                // The thrown exception leaves the builder partly filled and it is
                                // never returned.
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after every element decodes; a failure partway
                    // through never reaches this line.
                    builder.securityGroups = col0
                }
                SHARDS_DESCRIPTOR.index -> {
                    // Shards follow the same pattern: for example, a three-element array becomes a
                    // three-item list, while [shard, null] throws on the second element.
                    val col1 = mutableListOf<Shard>()
                    deserializer.deserializeList(SHARDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                deserializeShardDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Shards'.")
                            }
                            col1.add(el1)
                        }
                    }
                    // As with security groups, the assignment overwrites any earlier Shards value.
                    builder.shards = col1
                }
                // Read as a plain Int, so a value of 0 is stored as given, not treated as absent.
                SNAPSHOTRETENTIONLIMIT_DESCRIPTOR.index -> builder.snapshotRetentionLimit = deserializeInt()
                SNAPSHOTWINDOW_DESCRIPTOR.index -> builder.snapshotWindow = deserializeString()
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                SNSTOPICSTATUS_DESCRIPTOR.index -> builder.snsTopicStatus = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                SUBNETGROUPNAME_DESCRIPTOR.index -> builder.subnetGroupName = deserializeString()
                TLSENABLED_DESCRIPTOR.index -> builder.tlsEnabled = deserializeBoolean()
                // Null marks the end of the struct, which is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it works on the final builder state, and must come before build.
    builder.correctErrors()
    return builder.build()
}
