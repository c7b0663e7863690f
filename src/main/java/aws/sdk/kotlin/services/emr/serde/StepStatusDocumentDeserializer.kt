/*
 * Builds a StepStatus from a CBOR struct. The State field is read as a string and mapped to
 * StepState. FailureDetails, StateChangeReason and Timeline are each handed to their own document
 * deserializer. All of them read from the same deserializer, so each nested call consumes its
 * whole struct before the loop looks for the next field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepState
import aws.sdk.kotlin.services.emr.model.StepStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FailureDetails"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
private val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Timeline"))
/**
 * Each when branch below compares against the index that its descriptor receives when it is
 * registered here. A field left out of this block is never matched and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepStatus"))
    field(FAILUREDETAILS_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(TIMELINE_DESCRIPTOR)
}

public fun deserializeStepStatusDocument(deserializer: CborDeserializer): StepStatus {
    val builder = StepStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call is given the outer deserializer rather than the field iterator,
                // which keeps the read position shared with this loop.
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeFailureDetailsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = StepState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeStepStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeStepTimelineDocument(deserializer)
                // The loop ends only when no fields remain. Unrecognized keys go through
                // skipValue, so the nested values they carry are passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
