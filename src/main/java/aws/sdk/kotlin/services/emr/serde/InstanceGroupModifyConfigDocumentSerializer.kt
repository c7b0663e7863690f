/*
 * Writes an InstanceGroupModifyConfig as a CBOR struct through the smithy serde Serializer. Each
 * field descriptor pairs a wire key with its kind, and OBJ_DESCRIPTOR gathers them under the
 * struct's name. serializeInstanceGroupModifyConfigDocument opens the struct, writes each non-null
 * property, then closes it with endStruct. Nested ShrinkPolicy and Configuration values are passed
 * to their own document serializers.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupModifyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Configurations"))

private val EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EC2InstanceIdsToTerminate"))

private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("InstanceCount"))

private val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceGroupId"))

private val RECONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReconfigurationType"))

private val SHRINKPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ShrinkPolicy"))

/**
 * Output key order is set by the order of calls in the function below, not by the order fields are
 * listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupModifyConfig"))
    field(CONFIGURATIONS_DESCRIPTOR)
    field(EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(INSTANCEGROUPID_DESCRIPTOR)
    field(RECONFIGURATIONTYPE_DESCRIPTOR)
    field(SHRINKPOLICY_DESCRIPTOR)
}

internal fun serializeInstanceGroupModifyConfigDocument(serializer: Serializer, input: InstanceGroupModifyConfig) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property writes nothing, so an absent value leaves out the key instead of writing
        // a null entry.
        input.instanceGroupId?.let { field(INSTANCEGROUPID_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // Only a null list is skipped; a non-null empty list still writes the key with an empty
        // list.
        input.ec2InstanceIdsToTerminate?.let { ec2InstanceIdsToTerminate ->
            listField(EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR) {
                for (el0 in ec2InstanceIdsToTerminate) {
                    serializeString(el0)
                }
            }
        }
        // The function reference makes serializeShrinkPolicyDocument write the nested struct's own
        // fields inside this key.
        input.shrinkPolicy?.let { field(SHRINKPOLICY_DESCRIPTOR, it, ::serializeShrinkPolicyDocument) }
        // The enum is written as its string value.
        input.reconfigurationType?.let { field(RECONFIGURATIONTYPE_DESCRIPTOR, it.value) }
        input.configurations?.let { configurations ->
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (el0 in configurations) {
                    // asSdkSerializable wraps each element with serializeConfigurationDocument, so
                    // every list entry is written as a nested struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument))
                }
            }
        }
    }.endStruct()
}
