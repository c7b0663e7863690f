/*
 * Reads an EntityRecognizerInputDataConfig from a CBOR map. It mixes nested structs, an enum and
 * two lists of structs. Structs go to their own document readers. Each list is read element by
 * element into a new mutable list, and a null element is rejected. The builder is corrected and
 * built at the end.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDataFormat
import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerInputDataConfig
import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Annotations, Documents and EntityList are nested structs. Each one is read by its own document
 * function on the shared deserializer.
 */
private val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Annotations"))
private val AUGMENTEDMANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AugmentedManifests"))
private val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataFormat"))
private val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Documents"))
private val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EntityList"))
private val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EntityTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerInputDataConfig"))
    field(ANNOTATIONS_DESCRIPTOR)
    field(AUGMENTEDMANIFESTS_DESCRIPTOR)
    field(DATAFORMAT_DESCRIPTOR)
    field(DOCUMENTS_DESCRIPTOR)
    field(ENTITYLIST_DESCRIPTOR)
    field(ENTITYTYPES_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerInputDataConfigDocument(deserializer: CborDeserializer): EntityRecognizerInputDataConfig {
    val builder = EntityRecognizerInputDataConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = deserializeEntityRecognizerAnnotationsDocument(deserializer)
                // deserializeList reads the array in place. The lambda builds a fresh list, and
                // its last expression becomes the value assigned to the builder.
                AUGMENTEDMANIFESTS_DESCRIPTOR.index -> builder.augmentedManifests = deserializer.deserializeList(AUGMENTEDMANIFESTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AugmentedManifestsListItem>()
                    while (hasNextElement()) {
                        // A null element is neither skipped nor stored. It aborts the whole
                        // response with a DeserializationException that names the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AugmentedManifests'.")
                        // Each element is a struct, decoded by its own document reader on the same
                        // deserializer.
                        col0.add(deserializeAugmentedManifestsListItemDocument(deserializer))
                    }
                    // An empty array gives an empty list, not null. If the key repeats, the later
                    // list replaces the earlier one.
                    col0
                }
                // DataFormat arrives as a string and is mapped through
                // EntityRecognizerDataFormat.fromValue.
                DATAFORMAT_DESCRIPTOR.index -> builder.dataFormat = EntityRecognizerDataFormat.fromValue(deserializeString())
                DOCUMENTS_DESCRIPTOR.index -> builder.documents = deserializeEntityRecognizerDocumentsDocument(deserializer)
                ENTITYLIST_DESCRIPTOR.index -> builder.entityList = deserializeEntityRecognizerEntityListDocument(deserializer)
                // EntityTypes follows the same pattern as AugmentedManifests: a fresh list per
                // occurrence, and a null element fails the response.
                ENTITYTYPES_DESCRIPTOR.index -> builder.entityTypes = deserializer.deserializeList(ENTITYTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<EntityTypesListItem>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EntityTypes'.")
                        col0.add(deserializeEntityTypesListItemDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once all keys, including both lists, have been read.
    builder.correctErrors()
    return builder.build()
}
