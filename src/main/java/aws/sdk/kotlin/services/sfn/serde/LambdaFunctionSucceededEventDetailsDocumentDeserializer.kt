/*
 * Reads LambdaFunctionSucceededEventDetails from a CBOR stream. The output string and the nested
 * outputDetails struct are matched by descriptor index, then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.LambdaFunctionSucceededEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))
/**
 * Struct kind: this value is decoded by a nested document deserializer, not read as a scalar.
 */
private val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputDetails"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionSucceededEventDetails"))
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTDETAILS_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionSucceededEventDetailsDocument(deserializer: CborDeserializer): LambdaFunctionSucceededEventDetails {
    val builder = LambdaFunctionSucceededEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                // Uses the same deserializer, so the nested struct is read at the current position
                // and the loop continues with the key after it.
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                // null ends this struct. Unmatched keys are consumed by skipValue in the else
                // branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
