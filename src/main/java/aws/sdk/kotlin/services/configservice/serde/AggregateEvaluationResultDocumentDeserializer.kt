/*
 * Reads an AggregateEvaluationResult from a CBOR stream. The field descriptors map wire names to
 * indexes, and deserializeAggregateEvaluationResultDocument loops over the struct, routing each
 * recognized field into a builder before building the result. Fields may arrive in any order,
 * unknown ones are skipped, and absent ones stay unset on the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateEvaluationResult
import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val CONFIGRULEINVOKEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ConfigRuleInvokedTime"))
/**
 * Struct kind means this value is a nested object that is read by its own deserializer function
 * rather than as a scalar.
 */
private val EVALUATIONRESULTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationResultIdentifier"))
private val RESULTRECORDEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ResultRecordedTime"))
/**
 * Registering the fields here gives each descriptor the index that findNextFieldIndex returns when
 * that field's name is read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregateEvaluationResult"))
    field(ACCOUNTID_DESCRIPTOR)
    field(ANNOTATION_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULEINVOKEDTIME_DESCRIPTOR)
    field(EVALUATIONRESULTIDENTIFIER_DESCRIPTOR)
    field(RESULTRECORDEDTIME_DESCRIPTOR)
}

public fun deserializeAggregateEvaluationResultDocument(deserializer: CborDeserializer): AggregateEvaluationResult {
    val builder = AggregateEvaluationResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles exactly one field, and the loop ends only when findNextFieldIndex
        // reports that no fields remain.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // The enum arrives as a string and is converted with ComplianceType.fromValue.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                // Timestamps are decoded as epoch seconds, so a wire value of 1500000000 becomes
                // the instant 1,500,000,000 seconds after the epoch.
                CONFIGRULEINVOKEDTIME_DESCRIPTOR.index -> builder.configRuleInvokedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested identifier is read with the same deserializer, so it consumes its
                // whole struct before this loop reads the next field.
                EVALUATIONRESULTIDENTIFIER_DESCRIPTOR.index -> builder.evaluationResultIdentifier = deserializeEvaluationResultIdentifierDocument(deserializer)
                RESULTRECORDEDTIME_DESCRIPTOR.index -> builder.resultRecordedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the struct. Any other unmatched index is a field
                // that is not modeled here, and skipValue consumes it so the next read starts at
                // the following field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it sees every field that was read before build is called.
    builder.correctErrors()
    return builder.build()
}
