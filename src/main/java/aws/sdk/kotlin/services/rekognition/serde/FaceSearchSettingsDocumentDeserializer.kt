/*
 * Reads FaceSearchSettings from CBOR, taking CollectionId as a string and FaceMatchThreshold as a
 * float. Each value is routed by descriptor index into the builder. Unmatched keys are skipped,
 * and the loop stops at the end of the map.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceSearchSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val COLLECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CollectionId"))
private val FACEMATCHTHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("FaceMatchThreshold"))
/**
 * Both descriptors must be registered here for their indices to be matched in the loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FaceSearchSettings"))
    field(COLLECTIONID_DESCRIPTOR)
    field(FACEMATCHTHRESHOLD_DESCRIPTOR)
}

fun deserializeFaceSearchSettingsDocument(deserializer: CborDeserializer): FaceSearchSettings {
    val builder = FaceSearchSettings.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                COLLECTIONID_DESCRIPTOR.index -> builder.collectionId = deserializeString()
                // The threshold is stored exactly as read; this function applies no range check to
                // it.
                FACEMATCHTHRESHOLD_DESCRIPTOR.index -> builder.faceMatchThreshold = deserializeFloat()
                null -> break
                else -> skipValue()
            }
        }
        // correctErrors runs after all keys are read and before build, the same order the other
        // readers here use.
        builder.correctErrors()
        builder.build()
    }
}
