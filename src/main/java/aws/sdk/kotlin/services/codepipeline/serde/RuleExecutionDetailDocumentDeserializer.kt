/*
 * Reads one RuleExecutionDetail struct from a CBOR reader the caller owns. Eleven field
 * descriptors are registered on OBJ_DESCRIPTOR, and the loop matches each key's index to a builder
 * property. Strings and the integer are read directly, both timestamps as epoch seconds, and
 * status through RuleExecutionStatus.fromValue. Input and output are handled by nested document
 * deserializers working on the same reader. Keys that are not registered are skipped, and absent
 * keys leave their properties unset.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionDetail
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("input"))
private val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastUpdateTime"))
private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("output"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val PIPELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("pipelineVersion"))
private val RULEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleExecutionId"))
private val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleName"))
private val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stageName"))
private val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("startTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("updatedBy"))
/**
 * Keys are matched only against the fields registered here. A descriptor left off this list would
 * never be selected, and its key would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecutionDetail"))
    field(INPUT_DESCRIPTOR)
    field(LASTUPDATETIME_DESCRIPTOR)
    field(OUTPUT_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINEVERSION_DESCRIPTOR)
    field(RULEEXECUTIONID_DESCRIPTOR)
    field(RULENAME_DESCRIPTOR)
    field(STAGENAME_DESCRIPTOR)
    field(STARTTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDBY_DESCRIPTOR)
}

internal fun deserializeRuleExecutionDetailDocument(deserializer: CborDeserializer): RuleExecutionDetail {
    val builder = RuleExecutionDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets this same deserializer, so it consumes the whole input
                // map before the loop asks for the next key.
                INPUT_DESCRIPTOR.index -> builder.input = deserializeRuleExecutionInputDocument(deserializer)
                // This value is decoded as epoch seconds; for example, 90 becomes one and a half
                // minutes after the Unix epoch.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeRuleExecutionOutputDocument(deserializer)
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINEVERSION_DESCRIPTOR.index -> builder.pipelineVersion = deserializeInt()
                RULEEXECUTIONID_DESCRIPTOR.index -> builder.ruleExecutionId = deserializeString()
                RULENAME_DESCRIPTOR.index -> builder.ruleName = deserializeString()
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string goes to RuleExecutionStatus.fromValue, which decides how unknown
                // values are handled.
                STATUS_DESCRIPTOR.index -> builder.status = RuleExecutionStatus.fromValue(deserializeString())
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the map is fully read, so it sees every key that was present.
    builder.correctErrors()
    return builder.build()
}
