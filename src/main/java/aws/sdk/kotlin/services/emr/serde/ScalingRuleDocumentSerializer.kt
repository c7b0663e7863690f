/*
 * Writes an EMR ScalingRule model as a struct tagged with the CBOR name "ScalingRule". Each field
 * descriptor pairs a member with its serial kind and wire name, and the object descriptor gathers
 * them. serializeScalingRuleDocument then emits only the members that are set, handing the nested
 * action and trigger structs to their own document serializers.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Action"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Trigger"))
/**
 * Registration order here fixes each field's index. The function below writes fields in its own
 * order, starting with name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ScalingRule"))
    field(ACTION_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TRIGGER_DESCRIPTOR)
}

internal fun serializeScalingRuleDocument(serializer: Serializer, input: ScalingRule) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unset members are left out rather than written as null, so an empty ScalingRule becomes
        // an empty struct.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.action?.let { field(ACTION_DESCRIPTOR, it, ::serializeScalingActionDocument) }
        input.trigger?.let { field(TRIGGER_DESCRIPTOR, it, ::serializeScalingTriggerDocument) }
    }
}
