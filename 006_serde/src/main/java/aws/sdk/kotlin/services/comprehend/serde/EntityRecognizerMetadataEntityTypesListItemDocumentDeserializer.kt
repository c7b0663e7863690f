package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerMetadataEntityTypesListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EVALUATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EvaluationMetrics"))
private val NUMBEROFTRAINMENTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTrainMentions"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerMetadataEntityTypesListItem"))
    field(EVALUATIONMETRICS_DESCRIPTOR)
    field(NUMBEROFTRAINMENTIONS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerMetadataEntityTypesListItemDocument(deserializer: CborDeserializer): EntityRecognizerMetadataEntityTypesListItem {
    val builder = EntityRecognizerMetadataEntityTypesListItem.Builder()
    // Fields may arrive in any order, since each is dispatched by its index. If a field is
    // repeated, the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVALUATIONMETRICS_DESCRIPTOR.index -> builder.evaluationMetrics = deserializeEntityTypesEvaluationMetricsDocument(deserializer)
                NUMBEROFTRAINMENTIONS_DESCRIPTOR.index -> builder.numberOfTrainMentions = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // A null index ends the struct. Keys not registered in OBJ_DESCRIPTOR fall to
                // skipValue, so parsing continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct has been read, just before build().
    builder.correctErrors()
    return builder.build()
}
