/*
 * Decodes one CBOR-encoded map into an EMR Cluster model. The top-level field descriptors give
 * each key its wire name and serial kind, and OBJ_DESCRIPTOR groups them under the struct name
 * "Cluster". deserializeClusterDocument walks the map field by field and copies each value into a
 * Cluster.Builder. It hands list elements and nested structs to sibling deserialize*Document
 * functions, all of which share the same CborDeserializer so the read position moves forward in
 * step. After the map ends, the builder runs correctErrors and then builds the Cluster.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.sdk.kotlin.services.emr.model.Cluster
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.InstanceCollectionType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.RepoUpgradeOnBoot
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Each descriptor pairs the exact CBOR key with the kind of value expected under it. The
 * deserializer's when block matches on each descriptor's index, so a descriptor must also be
 * registered in OBJ_DESCRIPTOR below to be reachable.
 */
private val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Applications"))
private val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AutoScalingRole"))
private val AUTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AutoTerminate"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterArn"))
private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))
private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))
private val EBSROOTVOLUMEIOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EbsRootVolumeIops"))
private val EBSROOTVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EbsRootVolumeSize"))
private val EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EbsRootVolumeThroughput"))
private val EC2INSTANCEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Ec2InstanceAttributes"))
private val EXTENDEDSUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExtendedSupport"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
/**
 * Enum kinds carry their value on the wire as text. The deserializer reads them with
 * deserializeString and converts the result with the enum type's fromValue.
 */
private val INSTANCECOLLECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceCollectionType"))
private val KERBEROSATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KerberosAttributes"))
private val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogEncryptionKmsKeyId"))
private val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LogUri"))
private val MASTERPUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MasterPublicDnsName"))
private val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MonitoringConfiguration"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NormalizedInstanceHours"))
private val OSRELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OSReleaseLabel"))
private val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OutpostArn"))
/**
 * List-kind descriptors, such as this one and APPLICATIONS, CONFIGURATIONS and TAGS, are read with
 * deserializeList, and each element is decoded by its own document deserializer.
 */
private val PLACEMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PlacementGroups"))
private val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ReleaseLabel"))
private val REPOUPGRADEONBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RepoUpgradeOnBoot"))
private val REQUESTEDAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RequestedAmiVersion"))
private val RUNNINGAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RunningAmiVersion"))
private val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ScaleDownBehavior"))
private val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecurityConfiguration"))
private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceRole"))
private val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("SessionEnabled"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
private val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StepConcurrencyLevel"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtected"))
private val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("UnhealthyNodeReplacement"))
private val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("VisibleToAllUsers"))

/**
 * Groups every field descriptor into the struct descriptor that deserializeStruct is given. The
 * trait gives the struct its CBOR name. The field() calls register the descriptors whose indexes
 * the when branches compare against, so adding a field means adding both a field() call here and a
 * branch below.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Cluster"))
    field(APPLICATIONS_DESCRIPTOR)
    field(AUTOSCALINGROLE_DESCRIPTOR)
    field(AUTOTERMINATE_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(EBSROOTVOLUMEIOPS_DESCRIPTOR)
    field(EBSROOTVOLUMESIZE_DESCRIPTOR)
    field(EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR)
    field(EC2INSTANCEATTRIBUTES_DESCRIPTOR)
    field(EXTENDEDSUPPORT_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCECOLLECTIONTYPE_DESCRIPTOR)
    field(KERBEROSATTRIBUTES_DESCRIPTOR)
    field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
    field(LOGURI_DESCRIPTOR)
    field(MASTERPUBLICDNSNAME_DESCRIPTOR)
    field(MONITORINGCONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
    field(OSRELEASELABEL_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
    field(PLACEMENTGROUPS_DESCRIPTOR)
    field(RELEASELABEL_DESCRIPTOR)
    field(REPOUPGRADEONBOOT_DESCRIPTOR)
    field(REQUESTEDAMIVERSION_DESCRIPTOR)
    field(RUNNINGAMIVERSION_DESCRIPTOR)
    field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
    field(SECURITYCONFIGURATION_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(SESSIONENABLED_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TERMINATIONPROTECTED_DESCRIPTOR)
    field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
    field(VISIBLETOALLUSERS_DESCRIPTOR)
}

/**
 * Reads one Cluster struct from the current position of the deserializer and returns the built
 * model. Fields missing from the input stay unset on the builder. Keys that match no branch are
 * skipped. A null element inside any of the four lists makes the call throw
 * DeserializationException.
 */
fun deserializeClusterDocument(deserializer: CborDeserializer): Cluster {
    // Collects values as they arrive. Because keys may come in any order, nothing is built until
    // the whole map has been read.
    val builder = Cluster.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the loop from inside the when. A plain break there
        // would be ambiguous, since it sits inside a when.
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next key in the map, or null once the map
            // is exhausted. Each branch must consume exactly one value so that the next call
            // starts at a key.
            when (findNextFieldIndex()) {
                // Builds a fresh list in the order the elements appear. An empty CBOR array yields
                // an empty list, not null.
                APPLICATIONS_DESCRIPTOR.index -> builder.applications = deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Application>()
                    // hasNextElement is false once the array is exhausted, which ends the
                    // collection.
                    while (hasNextElement()) {
                        // Each element must hold a value. For an input of [app, null], the first
                        // Application is decoded and then the null makes the whole call throw, so
                        // no partial list ever reaches the builder.
                        val el0 = if (nextHasValue()) { deserializeApplicationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Applications'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Scalar fields are read directly from the receiver of the deserializeStruct
                // block. A repeated key simply overwrites the value stored earlier.
                AUTOSCALINGROLE_DESCRIPTOR.index -> builder.autoScalingRole = deserializeString()
                AUTOTERMINATE_DESCRIPTOR.index -> builder.autoTerminate = deserializeBoolean()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        // Uses the same null-element rule as Applications, with the error message
                        // naming 'Configurations'.
                        val el0 = if (nextHasValue()) { deserializeConfigurationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                // The Int fields are read with deserializeInt.
                EBSROOTVOLUMEIOPS_DESCRIPTOR.index -> builder.ebsRootVolumeIops = deserializeInt()
                EBSROOTVOLUMESIZE_DESCRIPTOR.index -> builder.ebsRootVolumeSize = deserializeInt()
                EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR.index -> builder.ebsRootVolumeThroughput = deserializeInt()
                // Nested structs are decoded by their own document function using the same
                // deserializer, so the stream stays positioned just after the nested map when
                // control returns here.
                EC2INSTANCEATTRIBUTES_DESCRIPTOR.index -> builder.ec2InstanceAttributes = deserializeEc2InstanceAttributesDocument(deserializer)
                EXTENDEDSUPPORT_DESCRIPTOR.index -> builder.extendedSupport = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The text value is mapped onto InstanceCollectionType by fromValue.
                INSTANCECOLLECTIONTYPE_DESCRIPTOR.index -> builder.instanceCollectionType = InstanceCollectionType.fromValue(deserializeString())
                KERBEROSATTRIBUTES_DESCRIPTOR.index -> builder.kerberosAttributes = deserializeKerberosAttributesDocument(deserializer)
                LOGENCRYPTIONKMSKEYID_DESCRIPTOR.index -> builder.logEncryptionKmsKeyId = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MASTERPUBLICDNSNAME_DESCRIPTOR.index -> builder.masterPublicDnsName = deserializeString()
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                OSRELEASELABEL_DESCRIPTOR.index -> builder.osReleaseLabel = deserializeString()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                PLACEMENTGROUPS_DESCRIPTOR.index -> builder.placementGroups = deserializer.deserializeList(PLACEMENTGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<PlacementGroupConfig>()
                    while (hasNextElement()) {
                        // Uses the same null-element rule as Applications, with the error message
                        // naming 'PlacementGroups'.
                        val el0 = if (nextHasValue()) { deserializePlacementGroupConfigDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'PlacementGroups'.")
                        col0.add(el0)
                    }
                    col0
                }
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // RepoUpgradeOnBoot and ScaleDownBehavior are mapped from text in the same way as
                // InstanceCollectionType.
                REPOUPGRADEONBOOT_DESCRIPTOR.index -> builder.repoUpgradeOnBoot = RepoUpgradeOnBoot.fromValue(deserializeString())
                REQUESTEDAMIVERSION_DESCRIPTOR.index -> builder.requestedAmiVersion = deserializeString()
                RUNNINGAMIVERSION_DESCRIPTOR.index -> builder.runningAmiVersion = deserializeString()
                SCALEDOWNBEHAVIOR_DESCRIPTOR.index -> builder.scaleDownBehavior = ScaleDownBehavior.fromValue(deserializeString())
                SECURITYCONFIGURATION_DESCRIPTOR.index -> builder.securityConfiguration = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                SESSIONENABLED_DESCRIPTOR.index -> builder.sessionEnabled = deserializeBoolean()
                // Status is a nested struct, decoded by deserializeClusterStatusDocument on the
                // shared deserializer.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeClusterStatusDocument(deserializer)
                STEPCONCURRENCYLEVEL_DESCRIPTOR.index -> builder.stepConcurrencyLevel = deserializeInt()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Uses the same null-element rule as Applications, with the error message
                        // naming 'Tags'.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                TERMINATIONPROTECTED_DESCRIPTOR.index -> builder.terminationProtected = deserializeBoolean()
                UNHEALTHYNODEREPLACEMENT_DESCRIPTOR.index -> builder.unhealthyNodeReplacement = deserializeBoolean()
                VISIBLETOALLUSERS_DESCRIPTOR.index -> builder.visibleToAllUsers = deserializeBoolean()
                // A null index means no keys remain, so the loop ends. Any other index with no
                // branch falls to skipValue, which discards that key's value so the next
                // findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been consumed, so correctErrors sees every field that
    // arrived before build is called.
    builder.correctErrors()
    // Produces the Cluster from whatever the builder holds at this point, including fields that
    // never appeared in the input.
    return builder.build()
}
