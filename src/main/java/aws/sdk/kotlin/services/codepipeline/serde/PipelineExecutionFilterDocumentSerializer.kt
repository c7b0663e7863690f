/*
 * Writes a PipelineExecutionFilter as a CBOR map through any Serializer. Its single member,
 * succeededInStage, is written only when non-null, as a nested struct by
 * serializeSucceededInStageFilterDocument. A filter with it unset serializes to an empty map.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PipelineExecutionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SUCCEEDEDINSTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("succeededInStage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PipelineExecutionFilter"))
    field(SUCCEEDEDINSTAGE_DESCRIPTOR)
}

internal fun serializePipelineExecutionFilterDocument(serializer: Serializer, input: PipelineExecutionFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.succeededInStage?.let { field(SUCCEEDEDINSTAGE_DESCRIPTOR, it, ::serializeSucceededInStageFilterDocument) }
    }
}
