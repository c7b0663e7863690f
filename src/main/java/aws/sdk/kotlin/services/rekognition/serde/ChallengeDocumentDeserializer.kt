/*
 * Decodes a CBOR-encoded Challenge structure into the model by walking its fields with a struct
 * iterator driven by the object descriptor below. Each recognized field index sets a builder
 * property, and unrecognized fields are skipped so that extra members in a payload do not stop
 * decoding.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Challenge
import aws.sdk.kotlin.services.rekognition.model.ChallengeType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
/**
 * The iterator reports fields by the indices of the descriptors registered here, which the when
 * branches below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("Challenge"))
    field(TYPE_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

public fun deserializeChallengeDocument(deserializer: CborDeserializer): Challenge {
    val builder = Challenge.Builder()
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Read fields until the struct is exhausted, skipping unknown ones
    loop@ while (true) {
        when (iterator.findNextFieldIndex()) {
            // Type arrives as a string and is mapped to the ChallengeType enum.
            TYPE_DESCRIPTOR.index -> builder.type = ChallengeType.fromValue(iterator.deserializeString())
            VERSION_DESCRIPTOR.index -> builder.version = iterator.deserializeString()
            // A null index means the struct has no more fields.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
