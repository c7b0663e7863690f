/*
 * Reads a CBOR map from an EMR response and fills an Ec2InstanceAttributes builder with it. The
 * field descriptors pair each wire key with its kind, and OBJ_DESCRIPTOR groups them so the struct
 * reader can match incoming keys to them. The function then loops over the map's keys, storing
 * strings directly and building string lists element by element. Keys it does not know are
 * skipped, and the builder is finished only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Ec2InstanceAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * SerialKind.List marks this key as a CBOR array, so it is read with deserializeList rather than
 * as a single value. The serial name must match the wire key exactly, because that name is what
 * links a key to this descriptor.
 */
private val ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdditionalMasterSecurityGroups"))

private val ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdditionalSlaveSecurityGroups"))

/**
 * Plain string fields use SerialKind.String and are read with a single deserializeString call.
 */
private val EC2AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2AvailabilityZone"))

private val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2KeyName"))

private val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2SubnetId"))

private val EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EmrManagedMasterSecurityGroup"))

private val EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EmrManagedSlaveSecurityGroup"))

private val IAMINSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IamInstanceProfile"))

private val REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RequestedEc2AvailabilityZones"))

private val REQUESTEDEC2SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RequestedEc2SubnetIds"))

private val SERVICEACCESSSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceAccessSecurityGroup"))

/**
 * Only the fields registered here can be matched by findNextFieldIndex. A key missing from this
 * list never gets an index and ends up in skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Ec2InstanceAttributes"))
    
    field(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR)
    field(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR)
    field(EC2AVAILABILITYZONE_DESCRIPTOR)
    field(EC2KEYNAME_DESCRIPTOR)
    field(EC2SUBNETID_DESCRIPTOR)
    field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR)
    field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR)
    field(IAMINSTANCEPROFILE_DESCRIPTOR)
    field(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR)
    field(REQUESTEDEC2SUBNETIDS_DESCRIPTOR)
    field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR)
}

/**
 * The caller's deserializer must be positioned at the start of this struct. The builder is filled
 * in whatever order keys arrive, and a repeated key overwrites the value stored earlier.
 */
internal fun deserializeEc2InstanceAttributesDocument(deserializer: CborDeserializer): Ec2InstanceAttributes {
    val builder = Ec2InstanceAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the next known key, or null once the map is
        // exhausted; the labelled break needs that null to end the otherwise endless loop.
        loop@while (true) when(findNextFieldIndex()) {
            ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR.index -> builder.additionalMasterSecurityGroups = deserializer.deserializeList(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR) {
            val col0 = mutableListOf<String>()
            while (hasNextElement()) {
                // A null element is rejected rather than dropped, so the list never contains
                // nulls. For example, ["sg-1", null] throws on its second element.
                val el0 = if (nextHasValue()) {
                    deserializeString()
                } else {
                    throw DeserializationException("Invalid server response, missing required field from 'AdditionalMasterSecurityGroups'.")
                }
                col0.add(el0)
            }
            // An empty array gives an empty list, while a key that is absent leaves the builder
            // property null. Callers can therefore tell "none sent" apart from "sent empty".
            col0
        }
            ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR.index -> builder.additionalSlaveSecurityGroups = deserializer.deserializeList(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR) {
            val col0 = mutableListOf<String>()
            while (hasNextElement()) {
                val el0 = if (nextHasValue()) {
                    deserializeString()
                } else {
                    throw DeserializationException("Invalid server response, missing required field from 'AdditionalSlaveSecurityGroups'.")
                }
                col0.add(el0)
            }
            col0
        }
            // Scalars are read inside the struct scope, so each call consumes exactly the value
            // that follows the matched key.
            EC2AVAILABILITYZONE_DESCRIPTOR.index -> builder.ec2AvailabilityZone = deserializeString()
            EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
            EC2SUBNETID_DESCRIPTOR.index -> builder.ec2SubnetId = deserializeString()
            EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedMasterSecurityGroup = deserializeString()
            EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedSlaveSecurityGroup = deserializeString()
            IAMINSTANCEPROFILE_DESCRIPTOR.index -> builder.iamInstanceProfile = deserializeString()
            REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR.index -> builder.requestedEc2AvailabilityZones = deserializer.deserializeList(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR) {
            val col0 = mutableListOf<String>()
            while (hasNextElement()) {
                val el0 = if (nextHasValue()) {
                    deserializeString()
                } else {
                    throw DeserializationException("Invalid server response, missing required field from 'RequestedEc2AvailabilityZones'.")
                }
                col0.add(el0)
            }
            col0
        }
            REQUESTEDEC2SUBNETIDS_DESCRIPTOR.index -> builder.requestedEc2SubnetIds = deserializer.deserializeList(REQUESTEDEC2SUBNETIDS_DESCRIPTOR) {
            val col0 = mutableListOf<String>()
            while (hasNextElement()) {
                val el0 = if (nextHasValue()) {
                    deserializeString()
                } else {
                    throw DeserializationException("Invalid server response, missing required field from 'RequestedEc2SubnetIds'.")
                }
                col0.add(el0)
            }
            col0
        }
            SERVICEACCESSSECURITYGROUP_DESCRIPTOR.index -> builder.serviceAccessSecurityGroup = deserializeString()
            // null means no keys remain, which is the only exit from the loop.
            null -> break@loop
            else -> skipValue()
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the complete
    // set of parsed fields.
    builder.correctErrors()
    return builder.build()
}
