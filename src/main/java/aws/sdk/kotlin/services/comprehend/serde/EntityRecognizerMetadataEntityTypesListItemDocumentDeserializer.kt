/*
 * Reads one entity-type entry of a recognizer's metadata from CBOR into
 * EntityRecognizerMetadataEntityTypesListItem. Three field descriptors, grouped in an object
 * descriptor, let the struct reader match each incoming key to a builder property. The builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadataEntityTypesListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationMetrics"))

private val NUMBEROFTRAINMENTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTrainMentions"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerMetadataEntityTypesListItem"))
    field(EVALUATIONMETRICS_DESCRIPTOR)
    field(NUMBEROFTRAINMENTIONS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer: CborDeserializer): EntityRecognizerMetadataEntityTypesListItem {
    val builder = EntityRecognizerMetadataEntityTypesListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys arrive in whatever order the input has. A key seen twice overwrites the earlier
            // value, and a key missing from the input leaves its property unset.
            when(findNextFieldIndex()) {
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeEntityTypesEvaluationMetricsDocument(deserializer)
                NUMBEROFTRAINMENTIONS_DESCRIPTOR.index -> builder.numberOfTrainMentions = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
