/*
 * Writes a ResourceEvaluationFilters value as a CBOR structure, writing one field for each
 * property that is not null. The three field descriptors are registered in OBJ_DESCRIPTOR and
 * reused when each field is written. The nested time window is handed to
 * serializeTimeWindowDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceEvaluationFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EvaluationContextIdentifier"))
private val EVALUATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EvaluationMode"))
private val TIMEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TimeWindow"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResourceEvaluationFilters"))
    field(EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR)
    field(EVALUATIONMODE_DESCRIPTOR)
    field(TIMEWINDOW_DESCRIPTOR)
}

internal fun Serializer.serializeResourceEvaluationFiltersDocument(input: ResourceEvaluationFilters) {
    serializeStruct(OBJ_DESCRIPTOR) {
                // Null properties are skipped, so an input with all three null gives an empty
                // structure. The mode is declared as an enum kind and is written as its string
                // value.
                input.evaluationMode?.let { field(EVALUATIONMODE_DESCRIPTOR, it.value) }
                input.timeWindow?.let { field(TIMEWINDOW_DESCRIPTOR, it) { s, v -> s.serializeTimeWindowDocument(v) } }
                input.evaluationContextIdentifier?.let { field(EVALUATIONCONTEXTIDENTIFIER_DESCRIPTOR, it) }
            }
}
