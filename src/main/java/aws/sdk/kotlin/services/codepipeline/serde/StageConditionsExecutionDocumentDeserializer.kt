/*
 * Reads a CBOR map into a StageConditionsExecution, filling status and summary from their string
 * values and skipping any key it does not know.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ConditionExecutionStatus
import aws.sdk.kotlin.services.codepipeline.model.StageConditionsExecution
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StageConditionsExecution"))
    field(STATUS_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

public fun deserializeStageConditionsExecutionDocument(deserializer: CborDeserializer): StageConditionsExecution = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = StageConditionsExecution.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            // The status arrives as a plain string and fromValue turns it into a
            // ConditionExecutionStatus, so the enum conversion happens here and not in the CBOR
            // layer.
            STATUS_DESCRIPTOR.index -> builder.status = ConditionExecutionStatus.fromValue(deserializeString())
            SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
            // A null index means the map has no more keys. Unknown keys go to skipValue so the
            // stream is left at the next key.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
