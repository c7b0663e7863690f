/*
 * Writes a FaceSearchSettings value as a CBOR struct. beginStruct opens it with OBJ_DESCRIPTOR,
 * each non-null property becomes one field keyed by its descriptor's CborSerialName, and endStruct
 * closes it, so every field call must stay between those two calls.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceSearchSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeFaceSearchSettingsDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: FaceSearchSettings) {
    val goSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is left out entirely rather than written as a null value, so with both
    // properties null the output is an empty struct.
    input.collectionId?.let { goSerializer.field(COLLECTIONID_DESCRIPTOR, it) }
    input.faceMatchThreshold?.let { goSerializer.field(FACEMATCHTHRESHOLD_DESCRIPTOR, it) }
    goSerializer.endStruct()
}

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val FACEMATCHTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("FaceMatchThreshold"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceSearchSettings"))
    field(COLLECTIONID_DESCRIPTOR)
    field(FACEMATCHTHRESHOLD_DESCRIPTOR)
}
