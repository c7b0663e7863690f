/*
 * Reads a CBOR struct into a StepStateChangeReason. It loops over the incoming fields, stores the
 * code and message on a builder, and builds the result once the struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepStateChangeReason
import aws.sdk.kotlin.services.emr.model.StepStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
/**
 * The indices that findNextFieldIndex returns come from the fields registered on this descriptor,
 * so a field matched in the loop must also be registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepStateChangeReason"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

public fun deserializeStepStateChangeReasonDocument(deserializer: CborDeserializer): StepStateChangeReason {
    val builder = StepStateChangeReason.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Code arrives on the wire as a string, and StepStateChangeReasonCode.fromValue
                // turns it into the enum type.
                CODE_DESCRIPTOR.index -> builder.code = StepStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index marks the end of the struct. Keys that match no descriptor are
                // skipped, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that never appears keeps its builder default before correctErrors and build run.
    return builder.correctErrors().build()
}
