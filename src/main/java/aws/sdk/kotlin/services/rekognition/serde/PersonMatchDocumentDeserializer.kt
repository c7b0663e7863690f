/*
 * Reads a CBOR map into a PersonMatch. Each element of the FaceMatches list goes to
 * deserializeFaceMatchDocument, Person goes to deserializePersonDetailDocument, and Timestamp is
 * read as a Long. The list is collected in a fresh mutable list inside deserializeList and is
 * assigned to the builder whole, only after all its elements are read.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceMatch
import aws.sdk.kotlin.services.rekognition.model.PersonMatch
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val FACEMATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FaceMatches"))
private val PERSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Person"))
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PersonMatch"))
    field(FACEMATCHES_DESCRIPTOR)
    field(PERSON_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}
fun deserializePersonMatchDocument(deserializer: CborDeserializer): PersonMatch {
   val builder = PersonMatch.Builder()
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // A repeated FaceMatches key replaces the earlier list rather than adding to
                    // it.
                    FACEMATCHES_DESCRIPTOR.index -> builder.faceMatches = deserializer.deserializeList(FACEMATCHES_DESCRIPTOR) {
                        val col0 = mutableListOf<FaceMatch>()
                        // Runs until the list ends, so an empty array gives an empty list rather
                        // than null. The field stays null only when the key is absent.
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException, which ends
                            // the whole PersonMatch read. The list may not hold gaps.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'FaceMatches'.")
                            col0.add(deserializeFaceMatchDocument(deserializer))
                        }
                        col0
                    }
                    PERSON_DESCRIPTOR.index -> builder.person = deserializePersonDetailDocument(deserializer)
                    TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // Runs once, after the map is fully read. build then returns the PersonMatch.
        builder.correctErrors()
        return builder.build()
    }
