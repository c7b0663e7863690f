/*
 * Reads an AugmentedManifestsListItem from a CBOR map. Four field descriptors are registered on
 * OBJ_DESCRIPTOR, and the struct loop matches each incoming key to a descriptor index, storing the
 * strings directly in the Builder and collecting AttributeNames into a new list. The loop ends
 * when no further field is found, after which the builder is built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each CborSerialName has to match the key in the CBOR map, and the when below dispatches on these
 * descriptors' index values.
 */
private val ANNOTATIONDATAS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AnnotationDataS3Uri"))
private val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributeNames"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val SOURCEDOCUMENTSS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceDocumentsS3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AugmentedManifestsListItem"))
    field(ANNOTATIONDATAS3URI_DESCRIPTOR)
    field(ATTRIBUTENAMES_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
    field(SOURCEDOCUMENTSS3URI_DESCRIPTOR)
}

internal fun deserializeAugmentedManifestsListItemDocument(deserializer: CborDeserializer): AugmentedManifestsListItem {
    val builder = AugmentedManifestsListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the struct, and any key without a descriptor is skipped with
            // skipValue, so extra fields in the input do not cause an error.
            when (findNextFieldIndex()) {
                ANNOTATIONDATAS3URI_DESCRIPTOR.index -> builder.annotationDataS3Uri = deserializeString()
                ATTRIBUTENAMES_DESCRIPTOR.index -> builder.attributeNames = deserializer.deserializeList(ATTRIBUTENAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside AttributeNames aborts the whole read with
                        // DeserializationException rather than being dropped or stored.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AttributeNames'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                SOURCEDOCUMENTSS3URI_DESCRIPTOR.index -> builder.sourceDocumentsS3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the map are never assigned on the builder before it is built.
    builder.correctErrors()
    return builder.build()
}
