/*
 * Reads one EvaluationResult struct from a CBOR stream by matching each key against the two
 * registered descriptors. Each value is stored on a builder, which is finished once the struct
 * ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.EvaluationResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptor for member f1Score
private val F1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("F1Score"))

// Field descriptor for member summary
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Summary"))

// Type descriptor for struct EvaluationResult
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationResult"))
    field(F1SCORE_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

internal fun deserializeEvaluationResultDocument(deserializer: CborDeserializer): EvaluationResult {
    val builder = EvaluationResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Read fields until the struct ends; unknown fields are skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                F1SCORE_DESCRIPTOR.index -> builder.f1Score = deserializeFloat()
                // The summary is a nested struct read by its own reader on the same deserializer,
                // so the loop resumes at the key after it.
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the loop breaks at the end of the struct; any field not in the input was never
    // assigned.
    builder.correctErrors()
    return builder.build()
}
