/*
 * Writes DatasetChanges as a CBOR-named struct whose single field, GroundTruth, is described as a
 * Blob.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DatasetChanges
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val GROUNDTRUTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("GroundTruth"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DatasetChanges"))
    field(GROUNDTRUTH_DESCRIPTOR)
}

public fun serializeDatasetChangesDocument(serializer: Serializer, input: DatasetChanges) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional fields in the other serializers, groundTruth is passed to field with
        // no null check, so every call emits this field.
        field(GROUNDTRUTH_DESCRIPTOR, input.groundTruth)
    }
}
