/*
 * Reads an ExecutionSucceededEventDetails structure from CBOR. It takes the output string directly
 * and hands the nested outputDetails map to that map's own document deserializer on the shared
 * stream.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ExecutionSucceededEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))
private val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputDetails"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionSucceededEventDetails"))
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTDETAILS_DESCRIPTOR)
}

/**
 * Loops over the keys of one CBOR map and assigns recognised fields to the builder in whatever
 * order they appear. Unknown keys are skipped, and absent keys leave the builder's defaults. The
 * loop ends when findNextFieldIndex reports no further field; the builder then passes through
 * correctErrors before build.
 */
public fun deserializeExecutionSucceededEventDetailsDocument(deserializer: CborDeserializer): ExecutionSucceededEventDetails {
    val builder = ExecutionSucceededEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
