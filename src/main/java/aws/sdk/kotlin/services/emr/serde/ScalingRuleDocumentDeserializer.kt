/*
 * Reads a ScalingRule struct from CBOR. The two string fields are read directly, and the nested
 * Action and Trigger structs go to their own document deserializers. Each field is found by
 * comparing findNextFieldIndex with the indices of the descriptors registered in OBJ_DESCRIPTOR.
 * The loop ends on null, and unknown fields are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Action"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Trigger"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingRule"))
    field(ACTION_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TRIGGER_DESCRIPTOR)
}
fun deserializeScalingRuleDocument(deserializer: CborDeserializer): ScalingRule {
    val builder = ScalingRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer. It must consume the whole Action
                // value before returning, so the next findNextFieldIndex call lands on a field
                // key.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeScalingActionDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TRIGGER_DESCRIPTOR.index -> builder.trigger = deserializeScalingTriggerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The loop requires no field, so an empty struct still reaches correctErrors and build with
    // every property unset.
    builder.correctErrors()
    return builder.build()
}
