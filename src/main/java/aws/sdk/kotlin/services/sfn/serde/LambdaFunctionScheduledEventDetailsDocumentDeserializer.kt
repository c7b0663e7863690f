/*
 * Reads LambdaFunctionScheduledEventDetails from a CBOR stream. Five field descriptors are
 * registered: two Long, two String and one nested Struct. The loop sends each key to its builder
 * property, reading inputDetails through deserializeHistoryEventExecutionDataDetailsDocument on
 * the same deserializer, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LambdaFunctionScheduledEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Long kind, matching the deserializeLong reads for heartbeatInSeconds and timeoutInSeconds below.
 */
private val HEARTBEATINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("heartbeatInSeconds"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("inputDetails"))
private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))
private val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("timeoutInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionScheduledEventDetails"))
    field(HEARTBEATINSECONDS_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(INPUTDETAILS_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(TIMEOUTINSECONDS_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionScheduledEventDetailsDocument(deserializer: CborDeserializer): LambdaFunctionScheduledEventDetails {
    val builder = LambdaFunctionScheduledEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEARTBEATINSECONDS_DESCRIPTOR.index -> builder.heartbeatInSeconds = deserializeLong()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                // The outer deserializer is passed in, so the nested struct is read in place at
                // the current position before the loop asks for the next key of this struct.
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeLong()
                // A null index marks the end of this struct. Unknown keys go to the else branch
                // and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
