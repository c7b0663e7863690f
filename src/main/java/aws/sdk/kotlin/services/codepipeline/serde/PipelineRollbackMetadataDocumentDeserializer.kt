/*
 * Reads a CBOR PipelineRollbackMetadata structure from a deserializer supplied by the caller. Its
 * one known field is rollbackTargetPipelineExecutionId, which is matched through the single field
 * descriptor registered in the object descriptor.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineRollbackMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializePipelineRollbackMetadataDocument(deserializer: CborDeserializer): PipelineRollbackMetadata = PipelineRollbackMetadata {
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Other keys are skipped, so an empty
        // map yields a builder with the execution id unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR.index -> rollbackTargetPipelineExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the struct has been fully read, so it sees the final builder
    // state.
    correctErrors()
}

private val ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("rollbackTargetPipelineExecutionId"))

// Declared after the field descriptor so it is initialized first.
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PipelineRollbackMetadata"))
    field(ROLLBACKTARGETPIPELINEEXECUTIONID_DESCRIPTOR)
}
