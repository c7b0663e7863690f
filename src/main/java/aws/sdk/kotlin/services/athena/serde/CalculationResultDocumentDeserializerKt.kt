/*
 * Reads a CalculationResult from the CBOR map at the shared deserializer's current position, so
 * callers can decode it as a nested document inside a larger response. Each key is matched against
 * the four string field descriptors, the matching builder property is set, and the built model is
 * returned.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CalculationResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESULTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultS3Uri"))

private val RESULTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultType"))

private val STDERRORS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StdErrorS3Uri"))

private val STDOUTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StdOutS3Uri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CalculationResult"))
    field(RESULTS3URI_DESCRIPTOR)
    field(RESULTTYPE_DESCRIPTOR)
    field(STDERRORS3URI_DESCRIPTOR)
    field(STDOUTS3URI_DESCRIPTOR)
}

public fun deserializeCalculationResultDocument(deserializer: CborDeserializer): CalculationResult {
    val builder = CalculationResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null at the end of the map. Unknown keys
        // are skipped, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESULTS3URI_DESCRIPTOR.index -> builder.resultS3Uri = deserializeString()
                RESULTTYPE_DESCRIPTOR.index -> builder.resultType = deserializeString()
                STDERRORS3URI_DESCRIPTOR.index -> builder.stdErrorS3Uri = deserializeString()
                STDOUTS3URI_DESCRIPTOR.index -> builder.stdOutS3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called after the loop so it sees every field read from the payload, and
    // before build so its changes reach the returned object.
    builder.correctErrors()
    return builder.build()
}
