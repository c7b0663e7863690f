/*
 * Decodes a CBOR map into a CelebrityDetail. A loop reads keys one at a time, matches each to a
 * field descriptor and stores the decoded value in a builder, which is built once the map ends.
 * Nested structs go to the bounding-box, face-detail and known-gender decoders, while the Urls
 * list is assembled element by element in this file.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.CelebrityDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BOUNDINGBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BoundingBox"))
private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val KNOWNGENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KnownGender"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Urls"))
/**
 * findNextFieldIndex resolves keys against the fields registered here. The when branches below
 * compare its result with each descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CelebrityDetail"))
    field(BOUNDINGBOX_DESCRIPTOR)
    field(CONFIDENCE_DESCRIPTOR)
    field(FACE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(KNOWNGENDER_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(URLS_DESCRIPTOR)
}

public fun CborDeserializer.deserializeCelebrityDetailDocument(): CelebrityDetail {
    val builder = CelebrityDetail.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more keys and ends the loop. Keys not registered
            // above fall to the else branch and are skipped, so extra keys do not stop decoding.
            // If a key appears twice, the later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                BOUNDINGBOX_DESCRIPTOR.index -> builder.boundingBox = deserializeBoundingBoxDocument(this@deserializeCelebrityDetailDocument)
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                FACE_DESCRIPTOR.index -> builder.face = deserializeFaceDetailDocument(this@deserializeCelebrityDetailDocument)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KNOWNGENDER_DESCRIPTOR.index -> builder.knownGender = deserializeKnownGenderDocument(this@deserializeCelebrityDetailDocument)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                URLS_DESCRIPTOR.index -> builder.urls = deserializeList(URLS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A single null entry anywhere in Urls throws and fails the whole
                        // CelebrityDetail. An empty array gives an empty list.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'Urls'.") }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
