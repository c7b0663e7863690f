/*
 * Decodes a CBOR map into a Celebrity in the same way: a loop reads keys until the map ends,
 * routes each by descriptor index to a builder property, and then builds the object. Unlike
 * CelebrityDetail, the Face key here is decoded as a compared face and the score comes from
 * MatchConfidence. There is no bounding box or plain Confidence field.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Celebrity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Face"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val KNOWNGENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KnownGender"))
private val MATCHCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MatchConfidence"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val URLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Urls"))
/**
 * The when branches below match the results of findNextFieldIndex against the indexes of the
 * fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Celebrity"))
    field(FACE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(KNOWNGENDER_DESCRIPTOR)
    field(MATCHCONFIDENCE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(URLS_DESCRIPTOR)
}

public fun CborDeserializer.deserializeCelebrityDocument(): Celebrity {
    val builder = Celebrity.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the map. Unknown keys go to skipValue, and a repeated
            // key replaces the earlier value in the builder.
            when (findNextFieldIndex()) {
                FACE_DESCRIPTOR.index -> builder.face = deserializeComparedFaceDocument(this@deserializeCelebrityDocument)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                KNOWNGENDER_DESCRIPTOR.index -> builder.knownGender = deserializeKnownGenderDocument(this@deserializeCelebrityDocument)
                MATCHCONFIDENCE_DESCRIPTOR.index -> builder.matchConfidence = deserializeFloat()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                URLS_DESCRIPTOR.index -> builder.urls = deserializeList(URLS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // One null entry in Urls throws DeserializationException and discards the
                        // whole Celebrity. If the Urls key is absent, the builder property is left
                        // untouched.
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
    // correctErrors and build both run only after the loop has read the whole map.
    builder.correctErrors()
    return builder.build()
}
