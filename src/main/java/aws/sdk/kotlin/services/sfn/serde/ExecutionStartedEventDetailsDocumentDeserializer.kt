/*
 * Reads an ExecutionStartedEventDetails structure from a CBOR stream. The descriptors below name
 * the CBOR keys the reader recognises. OBJ_DESCRIPTOR groups them so deserializeStruct can map
 * each incoming key to a field index. The function then walks the keys and fills a builder before
 * building the result.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionStartedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputDetails"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("roleArn"))
private val STATEMACHINEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))
private val STATEMACHINEVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineVersionArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionStartedEventDetails"))
    field(INPUT_DESCRIPTOR)
    field(INPUTDETAILS_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
    field(STATEMACHINEVERSIONARN_DESCRIPTOR)
}

/**
 * Fields may arrive in any order, and any of them may be missing; a missing field leaves the
 * builder's property at its default. Unknown keys are skipped, so payloads with extra keys still
 * decode.
 */
public fun deserializeExecutionStartedEventDetailsDocument(deserializer: CborDeserializer): ExecutionStartedEventDetails {
    val builder = ExecutionStartedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                // The nested inputDetails map is read by its own document deserializer on the same
                // CborDeserializer, which continues from the current position in the stream.
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATEMACHINEALIASARN_DESCRIPTOR.index -> builder.stateMachineAliasArn = deserializeString()
                STATEMACHINEVERSIONARN_DESCRIPTOR.index -> builder.stateMachineVersionArn = deserializeString()
                // findNextFieldIndex returns null once the map is exhausted, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
