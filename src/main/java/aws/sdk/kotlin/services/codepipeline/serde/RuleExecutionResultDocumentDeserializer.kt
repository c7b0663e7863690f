/*
 * Reads a CBOR RuleExecutionResult struct into its model, taking keys in whatever order they
 * arrive. errorDetails goes to its own nested reader on the shared deserializer, the three
 * external execution strings are read directly, and unknown keys are skipped. correctErrors runs
 * on the filled builder before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORDETAILS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("errorDetails"))

private val EXTERNALEXECUTIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))

private val EXTERNALEXECUTIONSUMMARY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionSummary"))

private val EXTERNALEXECUTIONURL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionUrl"))

/**
 * Keys are matched only against these four descriptors; anything else in the input is consumed by
 * skipValue in the else branch.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecutionResult"))
    field(ERRORDETAILS_DESCRIPTOR)
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(EXTERNALEXECUTIONSUMMARY_DESCRIPTOR)
    field(EXTERNALEXECUTIONURL_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeRuleExecutionResultDocument(deserializer: CborDeserializer): RuleExecutionResult {
    val builder = RuleExecutionResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key; if externalExecutionId appears twice, the second string
        // replaces the first on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONSUMMARY_DESCRIPTOR.index -> builder.externalExecutionSummary = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // null marks the end of the struct; leaving the loop here lets deserializeStruct
                // finish before the builder is corrected and built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
