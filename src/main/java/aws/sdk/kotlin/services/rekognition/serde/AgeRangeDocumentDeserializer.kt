/*
 * Reads an AgeRange struct from a CBOR stream that the caller has already positioned, so it can
 * run nested inside larger responses.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.AgeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HIGH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("High"))
private val LOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Low"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AgeRange"))
    field(HIGH_DESCRIPTOR)
    field(LOW_DESCRIPTOR)
}

internal fun deserializeAgeRangeDocument(deserializer: CborDeserializer): AgeRange {
    val builder = AgeRange.Builder()
    // Sets high and low only when their keys appear. A missing key leaves that bound null, and
    // unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HIGH_DESCRIPTOR.index -> builder.high = deserializeInt()
                LOW_DESCRIPTOR.index -> builder.low = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs the builder's correction step before build, in the same order the other deserializers
    // use.
    builder.correctErrors()
    return builder.build()
}
