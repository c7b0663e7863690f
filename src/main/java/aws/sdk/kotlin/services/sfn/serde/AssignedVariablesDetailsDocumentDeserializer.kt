/*
 * Reads a CBOR-encoded AssignedVariablesDetails map into the model by filling a builder key by key
 * and then building it. Only the truncated key is mapped, and every other key is skipped.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.AssignedVariablesDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Matches the CBOR key truncated and reads its value as a boolean.
 */
private val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("truncated"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AssignedVariablesDetails"))
    field(TRUNCATED_DESCRIPTOR)
}

fun deserializeAssignedVariablesDetailsDocument(deserializer: CborDeserializer): AssignedVariablesDetails {
    val builder = AssignedVariablesDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. An unrecognised key falls to
        // else, where its value is skipped, so extra keys never stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
