/*
 * Reads a StateEnteredEventDetails from a CBOR map with name and input strings and a nested
 * inputDetails struct. The nested struct is parsed by
 * deserializeHistoryEventExecutionDataDetailsDocument on the same deserializer, which consumes
 * that whole value before this loop asks for the next key.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StateEnteredEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputDetails"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StateEnteredEventDetails"))
    field(INPUT_DESCRIPTOR)
    field(INPUTDETAILS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeStateEnteredEventDetailsDocument(deserializer: CborDeserializer): StateEnteredEventDetails {
    val builder = StateEnteredEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: a map with name, inputDetails and an unknown key sets name, builds
            // inputDetails from its nested map, skips the unknown key, then ends on null; input
            // stays unset.
            when (findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
