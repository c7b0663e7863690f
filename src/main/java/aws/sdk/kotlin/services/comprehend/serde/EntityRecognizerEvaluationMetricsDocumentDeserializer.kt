/*
 * Reads an EntityRecognizerEvaluationMetrics from CBOR. Field descriptors give the names F1Score,
 * Precision and Recall the indexes that the loop matches on. The function walks the struct's
 * fields, decodes each match into a builder, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEvaluationMetrics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val F1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("F1Score"))
private val PRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Precision"))
private val RECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Recall"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerEvaluationMetrics"))
    field(F1SCORE_DESCRIPTOR)
    field(PRECISION_DESCRIPTOR)
    field(RECALL_DESCRIPTOR)
}

public fun CborDeserializer.deserializeEntityRecognizerEvaluationMetricsDocument(): EntityRecognizerEvaluationMetrics {
    val builder = EntityRecognizerEvaluationMetrics.Builder()
    val OBJ_DESCRIPTOR_1 = OBJ_DESCRIPTOR
    deserializeStruct(OBJ_DESCRIPTOR_1) {
        // Each pass asks for the next field index. A known index stores the decoded double, an
        // unknown field is skipped so that extra fields are consumed without failing, and null
        // ends the struct.
        loop@while (true) {
            when(findNextFieldIndex()) {
                F1SCORE_DESCRIPTOR.index -> builder.f1Score = deserializeDouble()
                PRECISION_DESCRIPTOR.index -> builder.precision = deserializeDouble()
                RECALL_DESCRIPTOR.index -> builder.recall = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input are never assigned by the loop. For example, a struct holding
    // only Recall reaches this point with just recall set. correctErrors runs on the builder
    // before build.
    builder.correctErrors()
    return builder.build()
}
