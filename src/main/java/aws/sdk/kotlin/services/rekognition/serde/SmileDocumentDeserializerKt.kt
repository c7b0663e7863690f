/*
 * Reads a Smile structure from a caller-supplied CBOR deserializer, taking a float confidence and
 * a boolean value into a builder. Keys are matched through the descriptors registered in
 * OBJ_DESCRIPTOR, and anything else is skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Smile
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))
/**
 * Value is declared Boolean here and read with deserializeBoolean below, so the descriptor kind
 * and the read call must agree.
 */
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Smile"))
        field(CONFIDENCE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
}

public fun deserializeSmileDocument(deserializer: CborDeserializer): Smile {
    val builder = Smile.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // If the same key appears twice, the later value overwrites the earlier one in the
        // builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
