/*
 * Decodes one CBOR map into a JobFlowInstancesDetail by matching each incoming key against the
 * field descriptors declared below and writing the decoded value into a builder. Scalar fields are
 * read in place. The InstanceGroups list and the Placement struct are handed to their own document
 * deserializers, which read from the same CBOR stream. Keys appear in whatever order the payload
 * uses, and any field that never appears stays unset on the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupDetail
import aws.sdk.kotlin.services.emr.model.JobFlowInstancesDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with the kind of value it holds, and its index is what the
 * decode loop compares against, so a key with no descriptor here is never matched.
 */
private val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2KeyName"))
private val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Ec2SubnetId"))
private val HADOOPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HadoopVersion"))
private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceCount"))
/**
 * A List kind only marks the field as a CBOR array; its elements are decoded separately, one
 * InstanceGroupDetail per entry.
 */
private val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroups"))
private val KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("KeepJobFlowAliveWhenNoSteps"))
private val MASTERINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MasterInstanceId"))
private val MASTERINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MasterInstanceType"))
private val MASTERPUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MasterPublicDnsName"))
private val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NormalizedInstanceHours"))
private val PLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Placement"))
private val SLAVEINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SlaveInstanceType"))
private val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtected"))
private val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("UnhealthyNodeReplacement"))

/**
 * A descriptor decodes only if it is registered here with field(), because the struct decoder
 * resolves keys through this object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("JobFlowInstancesDetail"))
    field(EC2KEYNAME_DESCRIPTOR)
    field(EC2SUBNETID_DESCRIPTOR)
    field(HADOOPVERSION_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(INSTANCEGROUPS_DESCRIPTOR)
    field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR)
    field(MASTERINSTANCEID_DESCRIPTOR)
    field(MASTERINSTANCETYPE_DESCRIPTOR)
    field(MASTERPUBLICDNSNAME_DESCRIPTOR)
    field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
    field(PLACEMENT_DESCRIPTOR)
    field(SLAVEINSTANCETYPE_DESCRIPTOR)
    field(TERMINATIONPROTECTED_DESCRIPTOR)
    field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
}

/**
 * Fields are filled as their keys arrive. If a key appears twice, the later value overwrites the
 * earlier one.
 */
public fun deserializeJobFlowInstancesDetailDocument(deserializer: CborDeserializer): JobFlowInstancesDetail {
    val builder = JobFlowInstancesDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: for the map {InstanceCount: 3, Foo: 1}, the first pass sets instanceCount
            // to 3. The second pass skips Foo. The third pass returns null and ends the loop.
            when (findNextFieldIndex()) {
                EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
                EC2SUBNETID_DESCRIPTOR.index -> builder.ec2SubnetId = deserializeString()
                HADOOPVERSION_DESCRIPTOR.index -> builder.hadoopVersion = deserializeString()
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                INSTANCEGROUPS_DESCRIPTOR.index -> builder.instanceGroups =
                    deserializer.deserializeList(INSTANCEGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceGroupDetail>()
                        while (hasNextElement()) {
                            // A null array entry throws instead of being added, so the resulting
                            // list never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeInstanceGroupDetailDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'InstanceGroups'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR.index -> builder.keepJobFlowAliveWhenNoSteps = deserializeBoolean()
                MASTERINSTANCEID_DESCRIPTOR.index -> builder.masterInstanceId = deserializeString()
                MASTERINSTANCETYPE_DESCRIPTOR.index -> builder.masterInstanceType = deserializeString()
                MASTERPUBLICDNSNAME_DESCRIPTOR.index -> builder.masterPublicDnsName = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                // The nested decoder consumes the whole Placement map before control returns to
                // this loop.
                PLACEMENT_DESCRIPTOR.index -> builder.placement = deserializePlacementTypeDocument(deserializer)
                SLAVEINSTANCETYPE_DESCRIPTOR.index -> builder.slaveInstanceType = deserializeString()
                TERMINATIONPROTECTED_DESCRIPTOR.index -> builder.terminationProtected = deserializeBoolean()
                UNHEALTHYNODEREPLACEMENT_DESCRIPTOR.index -> builder.unhealthyNodeReplacement = deserializeBoolean()
                // A null index means the map has no more keys. Any unmatched key has its value
                // skipped so that the next key lines up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any correction runs on the filled builder, before build() produces the final object.
    builder.correctErrors()
    return builder.build()
}
