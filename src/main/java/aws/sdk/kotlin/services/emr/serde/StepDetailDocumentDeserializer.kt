/*
 * Decodes a CBOR StepDetail struct made of two nested structs, ExecutionStatusDetail and
 * StepConfig, each decoded by its own document deserializer reading the shared stream. Unknown
 * keys are skipped. The loop ends once the struct has no further fields, after which the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXECUTIONSTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExecutionStatusDetail"))
private val STEPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StepConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StepDetail"))
    field(EXECUTIONSTATUSDETAIL_DESCRIPTOR)
    field(STEPCONFIG_DESCRIPTOR)
}
internal fun deserializeStepDetailDocument(deserializer: CborDeserializer): StepDetail {
    val builder = StepDetail.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONSTATUSDETAIL_DESCRIPTOR.index -> builder.executionStatusDetail = deserializeStepExecutionStatusDetailDocument(deserializer)
                // This reuses deserializeStepConfigDocument, so a StepConfig nested here decodes
                // exactly as it does anywhere else.
                STEPCONFIG_DESCRIPTOR.index -> builder.stepConfig = deserializeStepConfigDocument(deserializer)
                // A field missing from the payload leaves its builder property unset, since
                // nothing in this loop requires either field to be present.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
