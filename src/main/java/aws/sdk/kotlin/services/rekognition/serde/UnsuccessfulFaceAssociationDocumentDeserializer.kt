/*
 * Turns a CBOR-encoded UnsuccessfulFaceAssociation into its model object. Four descriptors are
 * registered on OBJ_DESCRIPTOR, the struct reader reports which one each incoming field matches,
 * and the matching branch stores the value on a builder. Scalars are read directly, and Reasons is
 * read as a nested list of enum values. The builder is finalized after the struct is exhausted.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.UnsuccessfulFaceAssociation
import aws.sdk.kotlin.services.rekognition.model.UnsuccessfulFaceAssociationReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
private val FACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceId"))
private val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Reasons"))
private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))

/**
 * The serial names here must match the keys in the CBOR map exactly. Otherwise those fields fall
 * to the skipValue branch and stay unset on the builder.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UnsuccessfulFaceAssociation"))
    field(CONFIDENCE_DESCRIPTOR)
    field(FACEID_DESCRIPTOR)
    field(REASONS_DESCRIPTOR)
    field(USERID_DESCRIPTOR)
}

fun deserializeUnsuccessfulFaceAssociationDocument(deserializer: CborDeserializer): UnsuccessfulFaceAssociation {
    val builder = UnsuccessfulFaceAssociation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Fields may arrive in any order. Each branch just assigns its builder property,
                // so a repeated field keeps the last value read.
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                FACEID_DESCRIPTOR.index -> builder.faceId = deserializeString()
                REASONS_DESCRIPTOR.index -> builder.reasons = deserializer.deserializeList(REASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UnsuccessfulFaceAssociationReason>()
                    while (hasNextElement()) {
                        // Only a null entry triggers the exception; each present string goes
                        // through fromValue.
                        val el = if (nextHasValue()) UnsuccessfulFaceAssociationReason.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Reasons'.")
                        col0.add(el)
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
