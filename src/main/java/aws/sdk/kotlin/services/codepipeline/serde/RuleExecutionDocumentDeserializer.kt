/*
 * Decodes a CBOR-encoded RuleExecution structure into the model object. Field descriptors are
 * gathered in one object descriptor. The decoding loop matches each encoded key to a descriptor's
 * index and stores the decoded value on a RuleExecution.Builder, and unrecognised keys are
 * skipped. Once the structure is read, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecution
import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The only nested structure here: it is decoded by deserializeErrorDetailsDocument, reading from
 * the same deserializer.
 */
private val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("errorDetails"))
private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionUrl"))
private val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("lastStatusChange"))
private val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("lastUpdatedBy"))
private val RULEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ruleExecutionId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))
private val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("token"))
/**
 * A field must be registered here for findNextFieldIndex to recognise its key; an unregistered key
 * goes to the else branch and is discarded.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecution"))
    field(ERRORDETAILS_DESCRIPTOR)
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(EXTERNALEXECUTIONURL_DESCRIPTOR)
    field(LASTSTATUSCHANGE_DESCRIPTOR)
    field(LASTUPDATEDBY_DESCRIPTOR)
    field(RULEEXECUTIONID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
    field(TOKEN_DESCRIPTOR)
}
fun deserializeRuleExecutionDocument(deserializer: CborDeserializer): RuleExecution {
    val builder = RuleExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can arrive in any order and may be absent; each pass handles one key, and absent
        // fields leave the builder property unset.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // The timestamp is read as seconds since the epoch, not as a formatted date
                // string.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                RULEEXECUTIONID_DESCRIPTOR.index -> builder.ruleExecutionId = deserializeString()
                // The enum arrives as its string value and is mapped to RuleExecutionStatus
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { RuleExecutionStatus.fromValue(it) }
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                TOKEN_DESCRIPTOR.index -> builder.token = deserializeString()
                // Null means the structure has no more fields, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, so correctErrors sees the complete builder before
    // build creates the RuleExecution.
    builder.correctErrors()
    return builder.build()
}
