package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionExecutionOutput
import aws.sdk.kotlin.services.codepipeline.model.ArtifactDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXECUTIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionResult"))

private val OUTPUTARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("outputArtifacts"))

private val OUTPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("outputVariables"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionExecutionOutput"))
    field(EXECUTIONRESULT_DESCRIPTOR)
    field(OUTPUTARTIFACTS_DESCRIPTOR)
    field(OUTPUTVARIABLES_DESCRIPTOR)
}

/**
 * Fields may arrive in any order, unknown keys are skipped, and absent fields stay unset on the
 * builder.
 */
public fun deserializeActionExecutionOutputDocument(deserializer: CborDeserializer): ActionExecutionOutput {
    val builder = ActionExecutionOutput.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // The nested reader consumes the whole executionResult value before the loop
                // resumes.
                EXECUTIONRESULT_DESCRIPTOR.index -> builder.executionResult = deserializeActionExecutionResultDocument(deserializer)
                OUTPUTARTIFACTS_DESCRIPTOR.index -> builder.outputArtifacts =
                    deserializer.deserializeList(OUTPUTARTIFACTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ArtifactDetail>()
                        while (hasNextElement()) {
                            // A null element fails the whole response rather than being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputArtifacts'.")
                            val el0 = deserializeArtifactDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // An empty outputVariables map still sets an empty map, not null, because the
                // field itself was present.
                OUTPUTVARIABLES_DESCRIPTOR.index -> builder.outputVariables =
                    deserializer.deserializeMap(OUTPUTVARIABLES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'outputVariables'.")
                            val v0 = deserializeString()
                            // A repeated variable name keeps the last value read.
                            map0[k0] = v0
                        }
                        map0
                    }
                // null marks the end of the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the struct is fully read.
    builder.correctErrors()
    return builder.build()
}
