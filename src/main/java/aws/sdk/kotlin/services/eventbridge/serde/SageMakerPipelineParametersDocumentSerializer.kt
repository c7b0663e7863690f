/*
 * Writes a SageMakerPipelineParameters struct. The parameter list is written only when it is set,
 * and each element is handed to serializeSageMakerPipelineParameterDocument.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PIPELINEPARAMETERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PipelineParameterList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SageMakerPipelineParameters"))
    field(PIPELINEPARAMETERLIST_DESCRIPTOR)
}

public fun serializeSageMakerPipelineParametersDocument(serializer: Serializer, input: SageMakerPipelineParameters) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list writes no PipelineParameterList key at all, while an empty list writes the key
    // with zero elements.
    input.pipelineParameterList?.let { it0 ->
        objSerializer.listField(PIPELINEPARAMETERLIST_DESCRIPTOR) {
            for (el0 in it0) {
                // asSdkSerializable pairs each element with the per-item serializer, so the list
                // writer emits it as a nested struct in list order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeSageMakerPipelineParameterDocument))
            }
        }
    }
    objSerializer.endStruct()
}
