/*
 * Writes an AugmentedManifestsListItem as a CBOR map using the same key names the matching
 * deserializer reads. Each property is written only when non-null, so a null field is left out of
 * the map entirely rather than encoded as null.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.AugmentedManifestsListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

internal fun serializeAugmentedManifestsListItemDocument(serializer: Serializer, input: AugmentedManifestsListItem) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.annotationDataS3Uri?.let { field(ANNOTATIONDATAS3URI_DESCRIPTOR, it) }
        // AttributeNames is written as a list of strings in list order, and an empty but non-null
        // list is still written as an empty list.
        input.attributeNames?.let { listField(ATTRIBUTENAMES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
        input.sourceDocumentsS3Uri?.let { field(SOURCEDOCUMENTSS3URI_DESCRIPTOR, it) }
    }
}
