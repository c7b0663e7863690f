/*
 * Reads a CloudWatchAlarmDefinition struct from CBOR field by field until the struct ends. Enum
 * fields arrive as strings and are converted through each enum's fromValue, numbers use the
 * matching int or double reader, and the Dimensions list hands each element to the MetricDimension
 * reader on the same deserializer. Unrecognized fields are skipped, so extra keys do not stop the
 * read.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchAlarmDefinition
import aws.sdk.kotlin.services.emr.model.ComparisonOperator
import aws.sdk.kotlin.services.emr.model.MetricDimension
import aws.sdk.kotlin.services.emr.model.Statistic
import aws.sdk.kotlin.services.emr.model.Unit
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Enum kinds here describe the field only; the value is still read with deserializeString and
 * converted afterwards.
 */
private val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComparisonOperator"))
private val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Dimensions"))
private val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EvaluationPeriods"))
private val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MetricName"))
private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Namespace"))
private val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Period"))
private val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Statistic"))
private val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Threshold"))
private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Unit"))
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

internal fun deserializeCloudWatchAlarmDefinitionDocument(deserializer: CborDeserializer): CloudWatchAlarmDefinition {
    val builder = CloudWatchAlarmDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted by ComparisonOperator.fromValue before it is stored.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializer.deserializeList(DIMENSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricDimension>()
                    while (hasNextElement()) {
                        // A null dimension fails the whole alarm definition with
                        // DeserializationException instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Dimensions'.")
                        // The nested reader continues from the current position in the same
                        // stream, consuming one whole dimension before hasNextElement checks
                        // again.
                        col0.add(deserializeMetricDimensionDocument(deserializer))
                    }
                    col0
                }
                EVALUATIONPERIODS_DESCRIPTOR.index -> builder.evaluationPeriods = deserializeInt()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                PERIOD_DESCRIPTOR.index -> builder.period = deserializeInt()
                STATISTIC_DESCRIPTOR.index -> builder.statistic = Statistic.fromValue(deserializeString())
                // Threshold is read as a Double, so a value such as 80.5 keeps its fraction.
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeDouble()
                // Unit.fromValue always wraps the text in SdkUnknown, so "Count" becomes
                // SdkUnknown("Count") with value "Count".
                UNIT_DESCRIPTOR.index -> builder.unit = Unit.fromValue(deserializeString())
                // The loop ends only here, when no further field is found; a field that appears
                // twice keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
