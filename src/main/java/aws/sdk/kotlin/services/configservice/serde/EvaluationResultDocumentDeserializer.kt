/*
 * Reads a CBOR-encoded EvaluationResult by looping over the struct's keys and dispatching each one
 * to the matching field descriptor. Scalars are read directly, and the two timestamps are read as
 * epoch seconds. The EvaluationResultIdentifier key hands the same deserializer to
 * deserializeEvaluationResultIdentifierDocument, which in turn descends into the qualifier
 * deserializer. Unknown keys are skipped, and the builder is built when the keys run out.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Annotation"))

private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))

private val CONFIGRULEINVOKEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ConfigRuleInvokedTime"))

private val EVALUATIONRESULTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationResultIdentifier"))

private val RESULTRECORDEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ResultRecordedTime"))

private val RESULTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultToken"))

/**
 * Every field descriptor used in the when below is registered here. This is how the deserializer
 * maps incoming keys to those descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationResult"))
    field(ANNOTATION_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULEINVOKEDTIME_DESCRIPTOR)
    field(EVALUATIONRESULTIDENTIFIER_DESCRIPTOR)
    field(RESULTRECORDEDTIME_DESCRIPTOR)
    field(RESULTTOKEN_DESCRIPTOR)
}

internal fun deserializeEvaluationResultDocument(deserializer: CborDeserializer): EvaluationResult {
    val builder = EvaluationResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString().let { ComplianceType.fromValue(it) }
                // Both timestamps are read as epoch-seconds values, the same format used for
                // OrderingTimestamp in the nested identifier.
                CONFIGRULEINVOKEDTIME_DESCRIPTOR.index -> builder.configRuleInvokedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read from the same deserializer, so it consumes its whole
                // sub-map before this loop asks for the next key.
                EVALUATIONRESULTIDENTIFIER_DESCRIPTOR.index -> builder.evaluationResultIdentifier = deserializeEvaluationResultIdentifierDocument(deserializer)
                RESULTRECORDEDTIME_DESCRIPTOR.index -> builder.resultRecordedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESULTTOKEN_DESCRIPTOR.index -> builder.resultToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
