/*
 * Reads one InstanceGroup structure from a CBOR stream into the EMR model. Each field descriptor
 * pairs a member's CBOR name with its serial kind, and all of them are registered in
 * OBJ_DESCRIPTOR. The read loop matches incoming fields against these descriptors and fills the
 * matching builder property. Nested structures and list elements go to other document
 * deserializers that share the same CborDeserializer, so the stream position advances in step.
 * When the struct has no fields left, the builder's correctErrors runs, then build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.EbsBlockDevice
import aws.sdk.kotlin.services.emr.model.InstanceGroup
import aws.sdk.kotlin.services.emr.model.InstanceGroupType
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val AUTOSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoScalingPolicy"))

private val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BidPrice"))

private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))

/**
 * Declared as Long so that it matches the deserializeLong call in the read loop.
 * LastSuccessfullyAppliedConfigurationsVersion is declared the same way.
 */
private val CONFIGURATIONSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("ConfigurationsVersion"))

private val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CustomAmiId"))

private val EBSBLOCKDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EbsBlockDevices"))

private val EBSOPTIMIZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EbsOptimized"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

/**
 * Declared as Enum, but the loop reads it as a plain string and maps it through
 * InstanceGroupType.fromValue. MARKET_DESCRIPTOR is handled the same way with MarketType.
 */
private val INSTANCEGROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceGroupType"))

private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))

private val LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LastSuccessfullyAppliedConfigurations"))

private val LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("LastSuccessfullyAppliedConfigurationsVersion"))

private val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Market"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val REQUESTEDINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RequestedInstanceCount"))

private val RUNNINGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RunningInstanceCount"))

private val SHRINKPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ShrinkPolicy"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

/**
 * Only descriptors registered here can be matched by findNextFieldIndex in the read loop. A
 * descriptor left out of this list would never be filled.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroup"))
    field(AUTOSCALINGPOLICY_DESCRIPTOR)
    field(BIDPRICE_DESCRIPTOR)
    field(CONFIGURATIONS_DESCRIPTOR)
    field(CONFIGURATIONSVERSION_DESCRIPTOR)
    field(CUSTOMAMIID_DESCRIPTOR)
    field(EBSBLOCKDEVICES_DESCRIPTOR)
    field(EBSOPTIMIZED_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCEGROUPTYPE_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR)
    field(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR)
    field(MARKET_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REQUESTEDINSTANCECOUNT_DESCRIPTOR)
    field(RUNNINGINSTANCECOUNT_DESCRIPTOR)
    field(SHRINKPOLICY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * The returned InstanceGroup holds only the fields that appeared in the stream. A property whose
 * field is absent is never assigned here.
 */
public fun deserializeInstanceGroupDocument(deserializer: CborDeserializer): InstanceGroup = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = InstanceGroup.Builder()
    // The label lets the null branch leave the while loop from inside the when.
    loop@ while(true) {
        // Gives the index of the next recognised field, or null once the struct is exhausted.
        // Fields with no registered descriptor fall through to skipValue, so the stream stays
        // aligned. If a field repeats, the later value overwrites the earlier one.
        when (findNextFieldIndex()) {
            // The same deserializer is passed down, so the nested reader consumes the
            // AutoScalingPolicy struct from the current position.
            AUTOSCALINGPOLICY_DESCRIPTOR.index -> builder.autoScalingPolicy = deserializeAutoScalingPolicyDescriptionDocument(deserializer)
            BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
            // An empty CBOR list yields an empty list, not null. Every element must carry a value.
            // For [cfgA, null], cfgA is added and the second element throws
            // DeserializationException, so the whole InstanceGroup read fails.
            CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
        val col0 = mutableListOf<Configuration>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
            col0.add(el0)
        }
        col0
    }
            CONFIGURATIONSVERSION_DESCRIPTOR.index -> builder.configurationsVersion = deserializeLong()
            CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
            // Null elements are rejected here too, with the same per-element rule as
            // Configurations.
            EBSBLOCKDEVICES_DESCRIPTOR.index -> builder.ebsBlockDevices = deserializer.deserializeList(EBSBLOCKDEVICES_DESCRIPTOR) {
        val col0 = mutableListOf<EbsBlockDevice>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeEbsBlockDeviceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'EbsBlockDevices'.")
            col0.add(el0)
        }
        col0
    }
            EBSOPTIMIZED_DESCRIPTOR.index -> builder.ebsOptimized = deserializeBoolean()
            ID_DESCRIPTOR.index -> builder.id = deserializeString()
            // Any non-null string is handed to fromValue. Whatever fromValue returns becomes the
            // builder's instanceGroupType.
            INSTANCEGROUPTYPE_DESCRIPTOR.index -> builder.instanceGroupType = deserializeString().let { InstanceGroupType.fromValue(it) }
            INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
            // This list is built separately from Configurations, using the same element reader and
            // the same null-element rejection.
            LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR.index -> builder.lastSuccessfullyAppliedConfigurations = deserializer.deserializeList(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR) {
        val col0 = mutableListOf<Configuration>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'LastSuccessfullyAppliedConfigurations'.")
            col0.add(el0)
        }
        col0
    }
            LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR.index -> builder.lastSuccessfullyAppliedConfigurationsVersion = deserializeLong()
            MARKET_DESCRIPTOR.index -> builder.market = deserializeString().let { MarketType.fromValue(it) }
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            // Requested and running counts are read as Int, in line with their Integer
            // descriptors.
            REQUESTEDINSTANCECOUNT_DESCRIPTOR.index -> builder.requestedInstanceCount = deserializeInt()
            RUNNINGINSTANCECOUNT_DESCRIPTOR.index -> builder.runningInstanceCount = deserializeInt()
            // ShrinkPolicy and Status are nested structs, delegated like AutoScalingPolicy.
            SHRINKPOLICY_DESCRIPTOR.index -> builder.shrinkPolicy = deserializeShrinkPolicyDocument(deserializer)
            STATUS_DESCRIPTOR.index -> builder.status = deserializeInstanceGroupStatusDocument(deserializer)
            // Null means no fields remain, so the loop ends and construction follows.
            null -> break@loop
            else -> skipValue()
        }
    }
    // Runs only after every field has been read, so it sees the final values, including any
    // overwritten duplicates.
    builder.correctErrors()
    // Builds the InstanceGroup from whatever the loop and correctErrors left on the builder.
    builder.build()
}
