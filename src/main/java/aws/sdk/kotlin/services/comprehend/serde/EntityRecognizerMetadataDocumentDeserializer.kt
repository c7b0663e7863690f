/*
 * Reads an EntityRecognizerMetadata structure from CBOR. Field descriptors register four named
 * fields in one object descriptor, and the loop takes fields in whatever order they arrive,
 * routing each by index into a builder. Entity type items and evaluation metrics are handed to
 * other document deserializers that share the same CborDeserializer. Once the fields run out, the
 * builder is corrected and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadata
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadataEntityTypesListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EntityTypes"))
private val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationMetrics"))
private val NUMBEROFTESTDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTestDocuments"))
private val NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTrainedDocuments"))
/**
 * Registering a field here is what lets its index match one of the branches in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerMetadata"))
    field(ENTITYTYPES_DESCRIPTOR)
    field(EVALUATIONMETRICS_DESCRIPTOR)
    field(NUMBEROFTESTDOCUMENTS_DESCRIPTOR)
    field(NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerMetadataDocument(deserializer: CborDeserializer): EntityRecognizerMetadata {
    val builder = EntityRecognizerMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop; any other
            // unmatched index has its value skipped, so unexpected fields don't stop parsing.
            when (findNextFieldIndex()) {
                ENTITYTYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<EntityRecognizerMetadataEntityTypesListItem>()
                    deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being added, so entityTypes never
                            // holds null items.
                            val el0 = if (nextHasValue()) { deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.") }
                            col0.add(el0)
                        }
                    }
                    // The list is set only after every element is read; an empty CBOR list gives
                    // an empty, non-null list.
                    builder.entityTypes = col0
                }
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializer.deserializeEntityRecognizerEvaluationMetricsDocument()
                // Fields absent from the input leave their builder values untouched.
                NUMBEROFTESTDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTestDocuments = deserializeInt()
                NUMBEROFTRAINEDDOCUMENTS_DESCRIPTOR.index -> builder.numberOfTrainedDocuments = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder before build, after all fields have been read.
    builder.correctErrors()
    return builder.build()
}
