package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EntityTypes"))

private val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationMetrics"))

private val NUMBEROFTESTDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTestDocuments"))

private val NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTrainedDocuments"))

/**
 * Only keys registered with field() here are matched by findNextFieldIndex; any other key falls to
 * skipValue, so unknown members are ignored rather than rejected.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerMetadata"))
    field(ENTITYTYPES_DESCRIPTOR)
    field(EVALUATIONMETRICS_DESCRIPTOR)
    field(NUMBEROFTESTDOCUMENTS_DESCRIPTOR)
    field(NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR)
}

public fun deserializeEntityRecognizerMetadataDocument(deserializer: CborDeserializer): EntityRecognizerMetadata {
    val builder = EntityRecognizerMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A repeated key replaces the whole list instead of appending to it; an empty
                // array yields an empty list.
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes = buildList {
                    deserializeList(ENTITYTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response instead of being dropped or
                            // kept as null.
                            val el0 = if (nextHasValue()) {
                                deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.")
                            add(el0)
                        }
                    }
                }
                // The nested reader consumes its value from the same deserializer, so the loop
                // resumes at the next key.
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeEntityRecognizerEvaluationMetricsDocument(deserializer)
                NUMBEROFTESTDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTestDocuments = deserializeInt()
                NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTrainedDocuments = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
