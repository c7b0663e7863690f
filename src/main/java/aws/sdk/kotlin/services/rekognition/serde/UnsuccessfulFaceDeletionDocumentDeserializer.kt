/*
 * Builds an UnsuccessfulFaceDeletion from a CBOR map by reading FaceId, UserId and Reasons into a
 * builder as the struct reader reports each field index. Fields not named in OBJ_DESCRIPTOR are
 * consumed and dropped, so later fields still line up. Reasons is rebuilt as a fresh mutable list
 * of UnsuccessfulFaceDeletionReason. After the loop ends, correctErrors is applied to the builder
 * before build produces the result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.UnsuccessfulFaceDeletion
import aws.sdk.kotlin.services.rekognition.model.UnsuccessfulFaceDeletionReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FaceId"))
private val REASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Reasons"))
private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("UserId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("UnsuccessfulFaceDeletion"))
    field(FACEID_DESCRIPTOR)
    field(REASONS_DESCRIPTOR)
    field(USERID_DESCRIPTOR)
}

fun deserializeUnsuccessfulFaceDeletionDocument(deserializer: CborDeserializer): UnsuccessfulFaceDeletion {
    val builder = UnsuccessfulFaceDeletion.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FACEID_DESCRIPTOR.index -> builder.faceId = deserializeString()
                // Each element is checked with nextHasValue before decoding. For a list of three
                // strings, three fromValue calls produce three reasons, while a null at any
                // position throws and nothing is returned.
                REASONS_DESCRIPTOR.index -> builder.reasons = deserializer.deserializeList(REASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<UnsuccessfulFaceDeletionReason>()
                    while (hasNextElement()) {
                        val el = if (nextHasValue()) UnsuccessfulFaceDeletionReason.fromValue(deserializeString()) else throw DeserializationException("Invalid server response, missing required field from 'Reasons'.")
                        col0.add(el)
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                // Breaking on null is the only exit from the loop, reached when the struct has no
                // fields left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
