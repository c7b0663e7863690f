/*
 * Reads a ShotSegment from a caller-supplied CBOR deserializer, setting confidence and index on a
 * builder before building it. Fields arrive in any order, because each key is dispatched by its
 * descriptor index, and unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ShotSegment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
/**
 * Index is declared as a Long kind, and the matching branch below reads it with deserializeLong,
 * so the two must be changed together.
 */
private val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Index"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ShotSegment"))
        field(CONFIDENCE_DESCRIPTOR)
        field(INDEX_DESCRIPTOR)
}

public fun deserializeShotSegmentDocument(deserializer: CborDeserializer): ShotSegment {
    val builder = ShotSegment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex yields null, and a repeated key simply overwrites
        // the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                INDEX_DESCRIPTOR.index -> builder.index = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the map are left unset on the builder before correctErrors and build.
    return builder.correctErrors().build()
}
