/*
 * Reads a ResourceEvaluation from CBOR into a builder, matching each incoming field name against
 * three descriptors by index. Unknown fields are skipped, and the loop stops when no field
 * remains. Properties absent from the input stay unset when the builder's correctErrors and build
 * calls run.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EVALUATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EvaluationMode"))

private val EVALUATIONSTARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EvaluationStartTimestamp"))

private val RESOURCEEVALUATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceEvaluationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ResourceEvaluation"))
    field(EVALUATIONMODE_DESCRIPTOR)
    field(EVALUATIONSTARTTIMESTAMP_DESCRIPTOR)
    field(RESOURCEEVALUATIONID_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeResourceEvaluationDocument(): ResourceEvaluation {
    val builder = ResourceEvaluation.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The mode is read as text and converted with EvaluationMode.fromValue.
                EVALUATIONMODE_DESCRIPTOR.index -> builder.evaluationMode = EvaluationMode.fromValue(deserializeString())
                // The start time is decoded as epoch seconds into an instant, matching the
                // Timestamp kind on its descriptor. For example, a value of 60 means one minute
                // after the Unix epoch.
                EVALUATIONSTARTTIMESTAMP_DESCRIPTOR.index -> builder.evaluationStartTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEEVALUATIONID_DESCRIPTOR.index -> builder.resourceEvaluationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
