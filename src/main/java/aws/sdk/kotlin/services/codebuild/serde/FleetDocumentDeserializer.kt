/*
 * Decodes a Fleet from a CBOR struct. deserializeFleetDocument loops over whatever keys appear, in
 * any order, and sends each one to a primitive read, to an enum conversion through fromValue, or
 * to a nested document deserializer that reads from the same deserializer. A key that is absent
 * leaves its builder property unset, and a key with no descriptor is skipped. The builder is
 * corrected and built only after the loop ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ComputeType
import aws.sdk.kotlin.services.codebuild.model.EnvironmentType
import aws.sdk.kotlin.services.codebuild.model.Fleet
import aws.sdk.kotlin.services.codebuild.model.FleetOverflowBehavior
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a SerialKind with the CBOR key name; its index is what the when in
 * deserializeFleetDocument compares against the result of findNextFieldIndex.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("arn"))
private val BASECAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("baseCapacity"))
private val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("computeConfiguration"))
private val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("computeType"))
private val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("created"))
private val ENVIRONMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("environmentType"))
private val FLEETSERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("fleetServiceRole"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("imageId"))
private val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastModified"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OVERFLOWBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("overflowBehavior"))
private val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("proxyConfiguration"))
private val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("scalingConfiguration"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("vpcConfig"))
/**
 * The field list registered here is what findNextFieldIndex consults when it maps an incoming key
 * to a descriptor index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("Fleet"))
    field(ARN_DESCRIPTOR)
    field(BASECAPACITY_DESCRIPTOR)
    field(COMPUTECONFIGURATION_DESCRIPTOR)
    field(COMPUTETYPE_DESCRIPTOR)
    field(CREATED_DESCRIPTOR)
    field(ENVIRONMENTTYPE_DESCRIPTOR)
    field(FLEETSERVICEROLE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(IMAGEID_DESCRIPTOR)
    field(LASTMODIFIED_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OVERFLOWBEHAVIOR_DESCRIPTOR)
    field(PROXYCONFIGURATION_DESCRIPTOR)
    field(SCALINGCONFIGURATION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

public fun deserializeFleetDocument(deserializer: CborDeserializer): Fleet = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = Fleet.Builder()
    loop@while (true) {
        // Each arm assigns exactly one builder property, so a key repeated in the input overwrites
        // the earlier value.
        when (findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
            BASECAPACITY_DESCRIPTOR.index -> builder.baseCapacity = deserializeInt()
            // Nested structs are handed to the matching document deserializer with this same
            // deserializer, and parsing continues from wherever that call leaves it.
            COMPUTECONFIGURATION_DESCRIPTOR.index -> builder.computeConfiguration = deserializeComputeConfigurationDocument(deserializer)
            // Enum keys are read as plain strings and converted with fromValue; for example, a
            // computeType string becomes a ComputeType.
            COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = ComputeType.fromValue(deserializeString())
            // created and lastModified are decoded as epoch-seconds timestamps.
            CREATED_DESCRIPTOR.index -> builder.created = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            ENVIRONMENTTYPE_DESCRIPTOR.index -> builder.environmentType = EnvironmentType.fromValue(deserializeString())
            FLEETSERVICEROLE_DESCRIPTOR.index -> builder.fleetServiceRole = deserializeString()
            ID_DESCRIPTOR.index -> builder.id = deserializeString()
            IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
            LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            OVERFLOWBEHAVIOR_DESCRIPTOR.index -> builder.overflowBehavior = FleetOverflowBehavior.fromValue(deserializeString())
            PROXYCONFIGURATION_DESCRIPTOR.index -> builder.proxyConfiguration = deserializeProxyConfigurationDocument(deserializer)
            SCALINGCONFIGURATION_DESCRIPTOR.index -> builder.scalingConfiguration = deserializeScalingConfigurationOutputDocument(deserializer)
            STATUS_DESCRIPTOR.index -> builder.status = deserializeFleetStatusDocument(deserializer)
            // tags is a CBOR list whose elements are read one at a time into a fresh list that
            // replaces any earlier tags value.
            TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
            buildList {
                while (hasNextElement()) {
                    // A null element is neither dropped nor kept: when nextHasValue is false, a
                    // DeserializationException is thrown, so one null tag fails the whole Fleet.
                    val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        add(el0)
                }
            }
                    }
            VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
            // A null index ends the struct; unmatched keys go to skipValue so their values are
            // passed over without stopping the parse.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
