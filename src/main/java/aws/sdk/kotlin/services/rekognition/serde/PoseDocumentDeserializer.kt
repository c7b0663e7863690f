/*
 * Turns a CBOR-encoded Pose into a Pose by matching each field name against the Pitch, Roll and
 * Yaw descriptors and storing the float value in a builder. The loop asks for the next field index
 * until none remain. Finally, correctErrors runs before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Pose
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PITCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Pitch"))
private val ROLL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Roll"))
private val YAW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Yaw"))
/**
 * These descriptors list the fields this reader recognizes, and their indexes drive the when
 * branches below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Pose"))
    field(PITCH_DESCRIPTOR)
    field(ROLL_DESCRIPTOR)
    field(YAW_DESCRIPTOR)
}

internal fun CborDeserializer.deserializePoseDocument(): Pose {
    val builder = Pose.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Each match assigns directly to the builder, so a repeated key keeps its last value. For
        // example, if Pitch arrives as 3.0 and then 5.0, pitch ends up 5.0. A field that never
        // arrives is left unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PITCH_DESCRIPTOR.index -> builder.pitch = deserializeFloat()
                ROLL_DESCRIPTOR.index -> builder.roll = deserializeFloat()
                YAW_DESCRIPTOR.index -> builder.yaw = deserializeFloat()
                // A null index means the struct is exhausted. Unknown fields fall to skipValue,
                // which consumes their value so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
