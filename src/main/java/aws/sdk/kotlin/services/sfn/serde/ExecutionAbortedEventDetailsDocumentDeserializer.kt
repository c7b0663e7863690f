/*
 * Reads a CBOR map into an ExecutionAbortedEventDetails by matching each key against the cause and
 * error descriptors, filling a fresh builder and then building the result. The caller supplies the
 * deserializer, so reading starts wherever that deserializer is currently positioned.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionAbortedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionAbortedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
}

public fun deserializeExecutionAbortedEventDetailsDocument(deserializer: CborDeserializer): ExecutionAbortedEventDetails {
    val builder = ExecutionAbortedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null means the map has no more entries and ends the loop. Keys this object does not
            // declare are skipped, so they do not stop parsing. A repeated key overwrites the
            // earlier value.
            when(findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop finishes, so it sees every field that was read and any field that
    // never appeared.
    builder.correctErrors()
    return builder.build()
}
