/*
 * Reads one ConformancePackEvaluationResult structure from a CBOR stream into a builder. It
 * matches each key to a field index through the descriptors and reads the value in the matching
 * branch. Strings and timestamps are decoded in place. The compliance type is read as a string and
 * turned into an enum, and the result identifier is handed to its own deserializer on the same
 * stream. Unknown keys are skipped, and the loop ends when the map has no more fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceType
import aws.sdk.kotlin.services.configservice.model.ConformancePackEvaluationResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AnnotationDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))

private val ComplianceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

/**
 * Both timestamp fields are read as epoch seconds in the loop below.
 */
private val ConfigRuleInvokedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ConfigRuleInvokedTime"))

/**
 * This struct field is delegated whole to the identifier's document deserializer.
 */
private val EvaluationResultIdentifierDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationResultIdentifier"))

private val ResultRecordedTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ResultRecordedTime"))

// Declared after the field descriptors so they are initialized when it is built
private val ConformancePackEvaluationResultDocumentDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackEvaluationResult"))
    field(AnnotationDescriptor)
    field(ComplianceTypeDescriptor)
    field(ConfigRuleInvokedTimeDescriptor)
    field(EvaluationResultIdentifierDescriptor)
    field(ResultRecordedTimeDescriptor)
}

internal fun deserializeConformancePackEvaluationResultDocument(deserializer: CborDeserializer): ConformancePackEvaluationResult {
    val builder = ConformancePackEvaluationResult.Builder()
    deserializer.deserializeStruct(ConformancePackEvaluationResultDocumentDescriptor) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                AnnotationDescriptor.index -> builder.annotation = deserializeString()
                // The enum arrives as a plain CBOR string, and fromValue maps that text to a
                // ConformancePackComplianceType.
                ComplianceTypeDescriptor.index -> builder.complianceType = ConformancePackComplianceType.fromValue(deserializeString())
                ConfigRuleInvokedTimeDescriptor.index -> builder.configRuleInvokedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer shares the stream and consumes the whole identifier map
                // before the next key is looked up.
                EvaluationResultIdentifierDescriptor.index -> builder.evaluationResultIdentifier = deserializeEvaluationResultIdentifierDocument(deserializer)
                ResultRecordedTimeDescriptor.index -> builder.resultRecordedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs once, after all fields have been read.
    return builder.correctErrors().build()
}
