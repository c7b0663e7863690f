/*
 * Reads a CBOR map into an EntityTypesEvaluationMetrics, matching each key against three Double
 * field descriptors in OBJ_DESCRIPTOR and filling a builder as values arrive, in any order. The
 * builder passes through correctErrors before build, so the result holds only the keys that were
 * present.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityTypesEvaluationMetrics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val F1SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("F1Score"))

private val PRECISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Precision"))

private val RECALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Recall"))

/**
 * Registering the three fields here lets findNextFieldIndex map each incoming key to one of their
 * indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityTypesEvaluationMetrics"))
    field(F1SCORE_DESCRIPTOR)
    field(PRECISION_DESCRIPTOR)
    field(RECALL_DESCRIPTOR)
}

internal fun deserializeEntityTypesEvaluationMetricsDocument(deserializer: CborDeserializer): EntityTypesEvaluationMetrics {
    val builder = EntityTypesEvaluationMetrics.Builder()
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        when (obj.findNextFieldIndex()) {
            F1SCORE_DESCRIPTOR.index -> {
                builder.f1Score = obj.deserializeDouble()
            }
            PRECISION_DESCRIPTOR.index -> {
                builder.precision = obj.deserializeDouble()
            }
            RECALL_DESCRIPTOR.index -> {
                builder.recall = obj.deserializeDouble()
            }
            // A null index ends the map. Any other unmatched index has its value skipped, so
            // reading stays aligned on the next key.
            null -> break@loop
            else -> obj.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
