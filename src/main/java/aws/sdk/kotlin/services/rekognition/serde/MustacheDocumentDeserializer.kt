/*
 * Reads a Mustache struct from CBOR with the same shape as the other confidence-and-flag readers:
 * Confidence as a Float, Value as a Boolean, and all other keys skipped. The struct name given as
 * a trait on OBJ_DESCRIPTOR is Mustache, while field names are matched by descriptor index.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Mustache
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Confidence"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Mustache"))
    field(CONFIDENCE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

public fun CborDeserializer.deserializeMustacheDocument(): Mustache {
    val builder = Mustache.Builder()
    return deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIDENCE_DESCRIPTOR.index -> builder.confidence = deserializeFloat()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
        // If neither key appeared, the builder reaches this point untouched and is corrected and
        // built as it is.
        builder.correctErrors()
        builder.build()
    }
}
