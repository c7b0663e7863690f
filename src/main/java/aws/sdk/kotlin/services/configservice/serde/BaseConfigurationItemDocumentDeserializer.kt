/*
 * Reads a BaseConfigurationItem from a CBOR map: each key that matches a field descriptor fills the
 * builder, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.BaseConfigurationItem
import aws.sdk.kotlin.services.configservice.model.ConfigurationItemStatus
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a serial kind with the CBOR key it answers to, and the key is written as
 * the map carries it, here in camelCase such as accountId.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accountId"))
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("availabilityZone"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("awsRegion"))
private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configuration"))
/**
 * This timestamp descriptor and the one for resourceCreationTime are both read as epoch seconds by
 * their branches below.
 */
private val CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("configurationItemCaptureTime"))
/**
 * The kind is Enum, but the matching branch reads the value as a string and turns it into a
 * ConfigurationItemStatus through fromValue.
 */
private val CONFIGURATIONITEMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("configurationItemStatus"))
private val CONFIGURATIONSTATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configurationStateId"))
private val RESOURCECREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("resourceCreationTime"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceId"))
private val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceName"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("resourceType"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))
/**
 * All thirteen field descriptors are registered under the struct's serial name. The when below
 * compares findNextFieldIndex against each descriptor's index, so every field it tests must be
 * added here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BaseConfigurationItem"))
    field(ACCOUNTID_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(CONFIGURATION_DESCRIPTOR)
    field(CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR)
    field(CONFIGURATIONITEMSTATUS_DESCRIPTOR)
    field(CONFIGURATIONSTATEID_DESCRIPTOR)
    field(RESOURCECREATIONTIME_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCENAME_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * Reads one map starting at the deserializer's current position and returns the built item.
 * Because the caller passes the deserializer in, this map can sit inside a larger document. A key
 * missing from the map leaves that builder property as the builder had it.
 */
internal fun deserializeBaseConfigurationItemDocument(deserializer: CborDeserializer): BaseConfigurationItem {
    val builder = BaseConfigurationItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Each pass consumes exactly one key
        // and its value, either into the builder or through skipValue.
        loop@ while (true) {
            // A key that appears twice is assigned twice, so its last value in the map is the one
            // that is kept.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeString()
                // Example: a value of 90 is read as the instant 90 seconds after the epoch,
                // because the format argument fixes epoch seconds.
                CONFIGURATIONITEMCAPTURETIME_DESCRIPTOR.index -> builder.configurationItemCaptureTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CONFIGURATIONITEMSTATUS_DESCRIPTOR.index -> builder.configurationItemStatus = ConfigurationItemStatus.fromValue(deserializeString())
                CONFIGURATIONSTATEID_DESCRIPTOR.index -> builder.configurationStateId = deserializeString()
                RESOURCECREATIONTIME_DESCRIPTOR.index -> builder.resourceCreationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // The resource type also arrives as a string and becomes a ResourceType only
                // through fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the map has ended and stops the loop. Any key that is not one
                // of the thirteen reaches the else branch, where its value is skipped so that the
                // next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been consumed and before build, so it works
    // on every value the loop set.
    builder.correctErrors()
    return builder.build()
}
