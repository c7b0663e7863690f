/*
 * Reads one CBOR-encoded Rule map into a Rule model. Each field descriptor pairs a CBOR key name
 * with a value kind, and OBJ_DESCRIPTOR registers them so the deserializer can turn incoming keys
 * into descriptor indexes. The read loop then stores each matched value on a Rule.Builder, in
 * whatever order the keys arrive. Unknown keys are skipped, and the builder is finalized only
 * after the whole map is consumed.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Rule
import aws.sdk.kotlin.services.eventbridge.model.RuleState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val MANAGEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ManagedBy"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScheduleExpression"))
/**
 * State is the only field declared with the enum kind, but the loop still reads it as a string and
 * converts it itself.
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

/**
 * Only fields registered here can be matched by findNextFieldIndex; a key that is not registered
 * reaches the else branch and its value is discarded.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Rule"))
    field(ARN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSNAME_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(MANAGEDBY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SCHEDULEEXPRESSION_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
}

public fun deserializeRuleDocument(deserializer: CborDeserializer): Rule {
    val builder = Rule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys missing from the payload never reach a branch, so their builder properties keep the
        // builder's initial values.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVENTBUSNAME_DESCRIPTOR.index -> builder.eventBusName = deserializeString()
                EVENTPATTERN_DESCRIPTOR.index -> builder.eventPattern = deserializeString()
                MANAGEDBY_DESCRIPTOR.index -> builder.managedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                // The raw string is converted with RuleState.fromValue, so no raw text is stored
                // on the builder.
                STATE_DESCRIPTOR.index -> builder.state = RuleState.fromValue(deserializeString())
                // A null index ends the map. skipValue must consume an unrecognized key's value,
                // or the next findNextFieldIndex call would start in the middle of that value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build, so it sees the complete
    // builder state.
    builder.correctErrors()
    return builder.build()
}
