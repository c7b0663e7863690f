package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionResult
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("errorDetails"))
private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val EXTERNALEXECUTIONSUMMARY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionSummary"))
private val EXTERNALEXECUTIONURL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionUrl"))
private val LOGSTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("logStreamARN"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionResult"))
    field(ERRORDETAILS_DESCRIPTOR)
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(EXTERNALEXECUTIONSUMMARY_DESCRIPTOR)
    field(EXTERNALEXECUTIONURL_DESCRIPTOR)
    field(LOGSTREAMARN_DESCRIPTOR)
}

/**
 * Reads one ActionExecutionResult map from the stream's current position. Nested structs are read
 * from the same deserializer, so the stream ends up past them.
 */
fun deserializeActionExecutionResultDocument(deserializer: CborDeserializer): ActionExecutionResult {
    val builder = ActionExecutionResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // errorDetails is a nested map, so its own reader handles it rather than a scalar
                // read.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                EXTERNALEXECUTIONID_DESCRIPTOR.index -> builder.externalExecutionId = deserializeString()
                EXTERNALEXECUTIONSUMMARY_DESCRIPTOR.index -> builder.externalExecutionSummary = deserializeString()
                EXTERNALEXECUTIONURL_DESCRIPTOR.index -> builder.externalExecutionUrl = deserializeString()
                LOGSTREAMARN_DESCRIPTOR.index -> builder.logStreamArn = deserializeString()
                // Null marks the end of the map. Keys not in OBJ_DESCRIPTOR are skipped, so extra
                // response fields do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key is consumed, so it sees the final field values.
    builder.correctErrors()

    return builder.build()
}
