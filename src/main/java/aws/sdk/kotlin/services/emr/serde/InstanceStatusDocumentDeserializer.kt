/*
 * Reads a CBOR InstanceStatus map into the model by matching each incoming key against the three
 * field descriptors registered in OBJ_DESCRIPTOR. The nested reason and timeline maps are handed
 * to their own document deserializers on the same deserializer, so those values are fully consumed
 * before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceState
import aws.sdk.kotlin.services.emr.model.InstanceStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
private val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Timeline"))

/**
 * A field must be registered here for findNextFieldIndex to map its key to that descriptor's
 * index; a descriptor left out would never match, and its value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceStatus"))
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
    field(TIMELINE_DESCRIPTOR)
}

internal fun deserializeInstanceStatusDocument(deserializer: CborDeserializer): InstanceStatus {
    val builder = InstanceStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and any subset, and the loop ends only when
        // findNextFieldIndex returns null. Fields never seen stay unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = InstanceState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceTimelineDocument(deserializer)
                // Unrecognized keys go to skipValue, which consumes their value so the stream
                // stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole map has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
