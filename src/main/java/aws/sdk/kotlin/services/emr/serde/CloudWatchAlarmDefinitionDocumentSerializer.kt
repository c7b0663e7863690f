/*
 * Writes a CloudWatchAlarmDefinition as one struct through a smithy-kotlin Serializer, using the
 * CBOR field names held in the descriptors below. OBJ_DESCRIPTOR groups the field descriptors so
 * the serializer knows the struct's shape. The function opens the struct, writes each non-null
 * property, and writes the Dimensions list last, handing each list element to
 * serializeMetricDimensionDocument. It then closes the struct, so every field write must come
 * between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchAlarmDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComparisonOperator"))

private val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Dimensions"))

private val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EvaluationPeriods"))

private val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MetricName"))

private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Namespace"))

private val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Period"))

private val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Statistic"))

private val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Threshold"))

private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Unit"))

/**
 * Every field written below must be registered here, because beginStruct receives this descriptor
 * as the struct's shape.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudWatchAlarmDefinition"))
    field(COMPARISONOPERATOR_DESCRIPTOR)
    field(DIMENSIONS_DESCRIPTOR)
    field(EVALUATIONPERIODS_DESCRIPTOR)
    field(METRICNAME_DESCRIPTOR)
    field(NAMESPACE_DESCRIPTOR)
    field(PERIOD_DESCRIPTOR)
    field(STATISTIC_DESCRIPTOR)
    field(THRESHOLD_DESCRIPTOR)
    field(UNIT_DESCRIPTOR)
}

public fun serializeCloudWatchAlarmDefinitionDocument(serializer: Serializer, input: CloudWatchAlarmDefinition) {
    serializer.beginStruct(OBJ_DESCRIPTOR).run {
        // Enum properties are written through their value property, not the Kotlin constant name,
        // and a null property leaves the key out entirely.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        input.evaluationPeriods?.let { field(EVALUATIONPERIODS_DESCRIPTOR, it) }
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.period?.let { field(PERIOD_DESCRIPTOR, it) }
        input.statistic?.let { field(STATISTIC_DESCRIPTOR, it.value) }
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
        // A null dimensions list writes no key, while an empty list still writes Dimensions with
        // no elements.
        input.dimensions?.let {
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped with asSdkSerializable so the shared MetricDimension
                    // serializer writes it as a nested struct inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMetricDimensionDocument))
                }
            }
        }
        // Closes the struct opened by beginStruct, so it must come after every field write.
        endStruct()
    }
}
