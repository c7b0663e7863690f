/*
 * Reads an AutoScalingPolicyStateChangeReason from CBOR into a builder. Each key is matched to the
 * Code or Message descriptor, unknown keys are skipped, and the loop stops when findNextFieldIndex
 * returns null. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyStateChangeReason
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Code is declared with SerialKind.Enum and Message with SerialKind.String, yet both are read with
 * deserializeString below.
 */
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoScalingPolicyStateChangeReason"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

fun deserializeAutoScalingPolicyStateChangeReasonDocument(deserializer: CborDeserializer): AutoScalingPolicyStateChangeReason {
    val builder = AutoScalingPolicyStateChangeReason.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The string read from the wire picks the enum value through
                // AutoScalingPolicyStateChangeReasonCode.fromValue.
                CODE_DESCRIPTOR.index -> builder.code = AutoScalingPolicyStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
