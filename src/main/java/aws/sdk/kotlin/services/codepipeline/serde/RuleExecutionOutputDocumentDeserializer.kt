/*
 * Reads a CBOR RuleExecutionOutput struct, whose only recognised field is executionResult. That
 * nested struct is passed to deserializeRuleExecutionResultDocument over the same deserializer,
 * any other key is skipped, and the builder is corrected and built once the struct ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleExecutionOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXECUTIONRESULT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionResult"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleExecutionOutput"))
    field(EXECUTIONRESULT_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeRuleExecutionOutputDocument(deserializer: CborDeserializer): RuleExecutionOutput {
    val builder = RuleExecutionOutput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // An empty struct ends at once through the null branch, giving an output whose
        // executionResult was never assigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONRESULT_DESCRIPTOR.index -> builder.executionResult = deserializeRuleExecutionResultDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
