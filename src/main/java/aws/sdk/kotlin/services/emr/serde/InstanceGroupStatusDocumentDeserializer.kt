/*
 * Reads an InstanceGroupStatus from CBOR: a state enum plus two nested structs. It uses the same
 * loop as the other deserializers, matching each key to a descriptor index and filling a builder.
 * Nested values go to other document deserializers that read from the same deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupState
import aws.sdk.kotlin.services.emr.model.InstanceGroupStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))

private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))

private val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Timeline"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupStatus"))
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(TIMELINE_DESCRIPTOR)
}

internal fun deserializeInstanceGroupStatusDocument(deserializer: CborDeserializer): InstanceGroupStatus {
    val builder = InstanceGroupStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = InstanceGroupState.fromValue(deserializeString())
                // The shared deserializer is passed on, so the nested struct is read in place. It
                // must be fully consumed before the next findNextFieldIndex call resumes at this
                // struct's next key.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceGroupStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceGroupTimelineDocument(deserializer)
                // The loop accepts keys in any order, and a key that never appears leaves its
                // builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
