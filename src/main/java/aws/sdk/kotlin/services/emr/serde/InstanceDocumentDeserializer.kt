/*
 * Reads one Instance struct from a CBOR deserializer that the caller supplies and positions, and
 * fills an Instance.Builder key by key. OBJ_DESCRIPTOR lists the six known keys.
 * findNextFieldIndex yields the matching descriptor's index, or null once the map ends, and keys
 * outside the list fall to skipValue. Five keys are read as strings, while Status is passed to
 * deserializeInstanceStatusDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Instance
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EC2INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2InstanceId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceFleetId"))
private val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceGroupId"))
private val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceType"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Instance"))
    field(EC2INSTANCEID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCEFLEETID_DESCRIPTOR)
    field(INSTANCEGROUPID_DESCRIPTOR)
    field(INSTANCETYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeInstanceDocument(deserializer: CborDeserializer): Instance {
    val builder = Instance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order and any of them may be absent, and an absent key leaves
            // its builder field unset.
            when (findNextFieldIndex()) {
                EC2INSTANCEID_DESCRIPTOR.index -> builder.ec2InstanceId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCEFLEETID_DESCRIPTOR.index -> builder.instanceFleetId = deserializeString()
                INSTANCEGROUPID_DESCRIPTOR.index -> builder.instanceGroupId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // Status shares this deserializer, so the nested reader consumes the whole Status
                // map before the loop asks for the next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeInstanceStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the struct has been fully read.
    builder.correctErrors()
    return builder.build()
}
