/*
 * Decodes a CBOR map into an ActionExecutionResult. Four plain string fields are read directly,
 * and the nested errorDetails struct goes to its own document decoder on the same deserializer.
 * The output decoder calls this when it reaches its executionResult field, so the nested map is
 * read in place before control returns to the parent's field loop.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor's kind tells the reader what shape to expect. errorDetails is the only nested
 * struct; the rest are strings.
 */
private val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("errorDetails"))
private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val EXTERNALEXECUTIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionSummary"))
private val EXTERNALEXECUTIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionUrl"))
private val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("logStreamARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionExecutionResult"))
    field(ERRORDETAILS_DESCRIPTOR)
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(EXTERNALEXECUTIONSUMMARY_DESCRIPTOR)
    field(EXTERNALEXECUTIONURL_DESCRIPTOR)
    field(LOGSTREAMARN_DESCRIPTOR)
}

internal fun deserializeActionExecutionResultDocument(deserializer: CborDeserializer): ActionExecutionResult {
    val builder = ActionExecutionResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONSUMMARY_DESCRIPTOR.index -> builder.externalExecutionSummary = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                // The wire key is logStreamARN while the builder property is logStreamArn.
                // Matching uses the wire name given in the descriptor.
                LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
