/*
 * Reads one CBOR struct from a caller-provided deserializer and returns a built
 * LambdaFunctionScheduleFailedEventDetails. Its own builder collects cause and error as their keys
 * appear, other keys are skipped, and correctErrors followed by build finishes the object.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LambdaFunctionScheduleFailedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("cause"),
    )

private val ERROR_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        CborSerialName("error"),
    )

/**
 * Both string fields are registered so their indices can be matched in the loop below; the order
 * here does not constrain the order of keys in the payload.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionScheduleFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

fun deserializeLambdaFunctionScheduleFailedEventDetailsDocument(deserializer: CborDeserializer): LambdaFunctionScheduleFailedEventDetails {
    val builder = LambdaFunctionScheduleFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
    // Called only after the loop exits on a null index, so every field present in the payload has
    // already been copied.
    builder.correctErrors()
    return builder.build()
}
