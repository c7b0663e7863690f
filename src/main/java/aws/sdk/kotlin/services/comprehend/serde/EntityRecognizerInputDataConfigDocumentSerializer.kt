/*
 * Encodes an EntityRecognizerInputDataConfig as a CBOR struct. The field descriptors name each
 * member and its kind, and OBJ_DESCRIPTOR gathers them under the struct's name. The serializer
 * extension then writes the members through that descriptor, handing nested structs and list items
 * to other document serializers.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerInputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Annotations"))
private val AUGMENTEDMANIFESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AugmentedManifests"))
private val DATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataFormat"))
private val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Documents"))
private val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EntityList"))
private val ENTITYTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EntityTypes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("EntityRecognizerInputDataConfig"))
    field(ANNOTATIONS_DESCRIPTOR)
    field(AUGMENTEDMANIFESTS_DESCRIPTOR)
    field(DATAFORMAT_DESCRIPTOR)
    field(DOCUMENTS_DESCRIPTOR)
    field(ENTITYLIST_DESCRIPTOR)
    field(ENTITYTYPES_DESCRIPTOR)
}

/**
 * Null optional members are skipped, so they are left out of the output rather than written as
 * null.
 */
internal fun Serializer.serializeEntityRecognizerInputDataConfigDocument(input: EntityRecognizerInputDataConfig) = serializeStruct(OBJ_DESCRIPTOR) {
    // The enum is written as its value string.
    input.dataFormat?.let { field(DATAFORMAT_DESCRIPTOR, it.value) }
    // EntityTypes is written even when it has no items, so an empty collection still produces an
    // empty EntityTypes list.
    listField(ENTITYTYPES_DESCRIPTOR) {
        for (item in input.entityTypes) {
            // Each item is wrapped with asSdkSerializable so that
            // serializeEntityTypesListItemDocument encodes it as a list element.
            serializeSdkSerializable(item.asSdkSerializable(::serializeEntityTypesListItemDocument))
        }
    }
    input.documents?.let { field(DOCUMENTS_DESCRIPTOR, it, Serializer::serializeEntityRecognizerDocumentsDocument) }
    input.annotations?.let { field(ANNOTATIONS_DESCRIPTOR, it, ::serializeEntityRecognizerAnnotationsDocument) }
    input.entityList?.let { field(ENTITYLIST_DESCRIPTOR, it, Serializer::serializeEntityRecognizerEntityListDocument) }
    // Unlike EntityTypes, this list is emitted only when augmentedManifests is non-null.
    input.augmentedManifests?.let { list0 ->
        listField(AUGMENTEDMANIFESTS_DESCRIPTOR) {
            for (item in list0) {
                serializeSdkSerializable(item.asSdkSerializable(::serializeAugmentedManifestsListItemDocument))
            }
        }
    }
}
