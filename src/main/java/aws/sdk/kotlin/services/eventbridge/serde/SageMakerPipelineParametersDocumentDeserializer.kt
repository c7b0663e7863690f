/*
 * Reads a SageMakerPipelineParameters struct from a CBOR stream. Its one known field is a list of
 * parameter structs, and each element is decoded by deserializeSageMakerPipelineParameterDocument
 * on the same deserializer, so both functions read one shared stream in turn. Unknown fields are
 * skipped.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameter
import aws.sdk.kotlin.services.eventbridge.model.SageMakerPipelineParameters
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PIPELINEPARAMETERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PipelineParameterList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SageMakerPipelineParameters"))
    field(PIPELINEPARAMETERLIST_DESCRIPTOR)
}

public fun deserializeSageMakerPipelineParametersDocument(deserializer: CborDeserializer): SageMakerPipelineParameters {
    val builder = SageMakerPipelineParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the field is absent, the builder's list stays unset. If the field is present
                // but empty, an empty list is stored.
                PIPELINEPARAMETERLIST_DESCRIPTOR.index -> builder.pipelineParameterList = deserializer.deserializeList(PIPELINEPARAMETERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<SageMakerPipelineParameter>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException instead of being stored,
                        // so the list never holds nulls. For entries [p1, null, p3], p1 is decoded
                        // and then the read fails.
                        val el0 = if (nextHasValue()) deserializeSageMakerPipelineParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'PipelineParameterList'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
