/*
 * Reads a ClusterStatus from CBOR: State is converted from its string through
 * ClusterState.fromValue and Timeline goes to the nested ClusterTimeline reader, with other fields
 * skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.ClusterStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Timeline"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ClusterStatus"))
    field(STATE_DESCRIPTOR)
    field(TIMELINE_DESCRIPTOR)
}

internal fun deserializeClusterStatusDocument(deserializer: CborDeserializer): ClusterStatus {
    val builder = ClusterStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                // The nested reader works on the same deserializer and consumes the whole Timeline
                // struct, so the outer loop resumes at the next field.
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeClusterTimelineDocument(deserializer)
                // Null marks the end of the struct; fields never seen keep the builder's defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
