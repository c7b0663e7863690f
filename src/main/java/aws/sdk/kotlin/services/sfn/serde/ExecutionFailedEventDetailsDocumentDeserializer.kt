/*
 * Reads a CBOR map into an ExecutionFailedEventDetails by matching keys against the cause and
 * error descriptors, filling a new builder and building it. The deserializer comes from the
 * caller, so the struct is read from its current position and the caller decides what comes before
 * or after it.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionFailedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

public fun deserializeExecutionFailedEventDetailsDocument(deserializer: CborDeserializer): ExecutionFailedEventDetails {
    val builder = ExecutionFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null means no entries remain. Other unknown keys are skipped so that extra data does
            // not stop parsing. If cause or error never appears, that builder property keeps its
            // initial value.
            when(findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Must run before build and after the loop, so that it acts on the final set of fields that
    // were read.
    builder.correctErrors()
    return builder.build()
}
