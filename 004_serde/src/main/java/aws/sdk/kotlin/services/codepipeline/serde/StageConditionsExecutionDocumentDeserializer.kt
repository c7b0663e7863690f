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

public fun deserializeStageConditionsExecutionDocument(deserializer: CborDeserializer): StageConditionsExecution {
    val builder = StageConditionsExecution.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The status comes in as a plain string and is mapped to the model type through
                // ConditionExecutionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ConditionExecutionStatus.fromValue(deserializeString())
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeString()
                // A null index means every field of the struct has been read; unknown keys are
                // skipped instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs once all present fields are set, just before the builder is turned into the
        // result.
        builder.correctErrors()
    }
    return builder.build()
}
