/*
 * Decodes a CBOR-encoded AutoScalingPolicyStatus by walking its fields and filling a builder, then
 * building the result. The state arrives as a string and is mapped to the enum, while the change
 * reason is a nested struct handed to its own document deserializer on the same stream.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyState
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StateChangeReason"))
/**
 * Lists the fields this struct expects; each when branch below matches one of these descriptors by
 * its index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoScalingPolicyStatus"))
    field(STATE_DESCRIPTOR)
    field(STATECHANGEREASON_DESCRIPTOR)
}

internal fun deserializeAutoScalingPolicyStatusDocument(deserializer: CborDeserializer): AutoScalingPolicyStatus {
    val builder = AutoScalingPolicyStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = AutoScalingPolicyState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeAutoScalingPolicyStateChangeReasonDocument(deserializer)
                // A null index ends the struct, and any field without a branch goes to skipValue,
                // so unexpected wire data is ignored rather than failing the decode.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
