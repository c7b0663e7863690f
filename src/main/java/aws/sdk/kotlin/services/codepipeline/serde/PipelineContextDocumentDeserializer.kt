/*
 * Reads a PipelineContext from a CBOR map on the caller's deserializer. Three keys are strings
 * read in place. action and stage are nested maps handed to deserializeActionContextDocument and
 * deserializeStageContextDocument on the same deserializer, so those helpers must consume exactly
 * their own map before this loop resumes.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("action"))
private val PIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineArn"))
private val PIPELINEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineExecutionId"))
private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))
private val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("stage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineContext"))
    field(ACTION_DESCRIPTOR)
    field(PIPELINEARN_DESCRIPTOR)
    field(PIPELINEEXECUTIONID_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    field(STAGE_DESCRIPTOR)
}

internal fun deserializePipelineContextDocument(deserializer: CborDeserializer): PipelineContext {
    val builder = PipelineContext.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Keys can arrive in any order, since each pass of the loop dispatches on whatever
                // index comes next; a repeated key overwrites the earlier value.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeActionContextDocument(deserializer)
                PIPELINEARN_DESCRIPTOR.index -> builder.pipelineArn = deserializeString()
                PIPELINEEXECUTIONID_DESCRIPTOR.index -> builder.pipelineExecutionId = deserializeString()
                PIPELINENAME_DESCRIPTOR.index -> builder.pipelineName = deserializeString()
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeStageContextDocument(deserializer)
                // A null index ends the map, and keys not listed in OBJ_DESCRIPTOR are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors always runs before build, even if no key was present.
    builder.correctErrors()
    return builder.build()
}
