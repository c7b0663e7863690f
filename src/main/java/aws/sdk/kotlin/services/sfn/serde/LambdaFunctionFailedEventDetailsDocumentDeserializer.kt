/*
 * Turns a CBOR struct read from a caller-owned deserializer into a
 * LambdaFunctionFailedEventDetails value. Unlike the error readers above, it creates its own
 * builder and fills cause and error in any key order. It then calls correctErrors before build, so
 * the value it returns is fully constructed.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LambdaFunctionFailedEventDetails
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

fun deserializeLambdaFunctionFailedEventDetailsDocument(deserializer: CborDeserializer): LambdaFunctionFailedEventDetails {
    val builder = LambdaFunctionFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                // Absent keys leave cause or error unset, and unrecognised keys are skipped rather
                // than causing a failure.
                null -> break@loop
                else -> skipValue()
                
            }
        }
    }
    // Runs on the builder after all fields are read and before build, so it sees the final field
    // values.
    builder.correctErrors()
    return builder.build()
}
