/*
 * Writes a GeneralLabelsSettings value as a CBOR struct that holds up to four string lists.
 * beginStruct opens it with OBJ_DESCRIPTOR, each non-null list is emitted through listField under
 * its own descriptor, and endStruct closes it. The four blocks differ only in which property and
 * descriptor they use.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GeneralLabelsSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeGeneralLabelsSettingsDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: GeneralLabelsSettings) {
    val goSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A list is written only when it is non-null. An empty but non-null list still produces a list
    // field with zero elements, which is not the same output as leaving the field out.
    input.labelInclusionFilters?.let {
        goSerializer.listField(LABELINCLUSIONFILTERS_DESCRIPTOR) {
            for (item in it) {
                // Items are written as plain strings in the list's iteration order. They are
                // written inside the listField lambda so that they nest under that field.
                serializeString(item)
            }
        }
    }
    input.labelExclusionFilters?.let {
        goSerializer.listField(LABELEXCLUSIONFILTERS_DESCRIPTOR) {
            for (item in it) {
                serializeString(item)
            }
        }
    }
    // Category filters follow the same rule: null is omitted, and empty is written as an empty
    // list.
    input.labelCategoryInclusionFilters?.let {
        goSerializer.listField(LABELCATEGORYINCLUSIONFILTERS_DESCRIPTOR) {
            for (item in it) {
                serializeString(item)
            }
        }
    }
    input.labelCategoryExclusionFilters?.let {
        goSerializer.listField(LABELCATEGORYEXCLUSIONFILTERS_DESCRIPTOR) {
            for (item in it) {
                serializeString(item)
            }
        }
    }
    goSerializer.endStruct()
}

/**
 * The descriptors are declared alphabetically, but the function writes the fields in its own
 * order. Each descriptor pairs SerialKind.List with the CBOR key name used for that field.
 */
private val LABELCATEGORYEXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LabelCategoryExclusionFilters"))
private val LABELCATEGORYINCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LabelCategoryInclusionFilters"))
private val LABELEXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LabelExclusionFilters"))
private val LABELINCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("LabelInclusionFilters"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GeneralLabelsSettings"))
    field(LABELCATEGORYEXCLUSIONFILTERS_DESCRIPTOR)
    field(LABELCATEGORYINCLUSIONFILTERS_DESCRIPTOR)
    field(LABELEXCLUSIONFILTERS_DESCRIPTOR)
    field(LABELINCLUSIONFILTERS_DESCRIPTOR)
}
