/*
 * Decodes an InstanceFleetStatus from CBOR. It reads the state enum directly and gets the change
 * reason and the timeline from their own document deserializers, which read from the same stream.
 * Each nested call reads its whole sub-map before control returns to this loop, which then asks
 * for the next key. Members that are absent stay unset in the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetState
import aws.sdk.kotlin.services.emr.model.InstanceFleetStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
private val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Timeline"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetStatus"))
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(TIMELINE_DESCRIPTOR)
}

public fun deserializeInstanceFleetStatusDocument(deserializer: CborDeserializer): InstanceFleetStatus {
    val builder = InstanceFleetStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // State is read as a string and mapped through InstanceFleetState.fromValue, in
                // the same way as the reason code.
                STATE_DESCRIPTOR.index -> builder.state = InstanceFleetState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceFleetStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceFleetTimelineDocument(deserializer)
                // Reaching the end of the map exits the loop. Unrecognised keys are skipped, so
                // extra members do not stop decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
