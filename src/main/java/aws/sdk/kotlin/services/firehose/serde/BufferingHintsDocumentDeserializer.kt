/*
 * Reads a CBOR map into BufferingHints. IntervalInSeconds and SizeInMBs are set on a builder as
 * their keys appear, and then correctErrors and build run. The descriptors below supply the CBOR
 * key names and the indexes that the when branches compare against.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.BufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeBufferingHintsDocument(deserializer: CborDeserializer): BufferingHints {
    return with(BufferingHints.Builder()) {
        val deserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
        loop@while (true) {
            when (deserializer.findNextFieldIndex()) {
                // A hint missing from the map is never assigned here, so the builder keeps
                // whatever value it started with.
                INTERVALINSECONDS_DESCRIPTOR.index -> intervalInSeconds = deserializer.deserializeInt()
                SIZEINMBS_DESCRIPTOR.index -> sizeInMbs = deserializer.deserializeInt()
                // The loop ends only when no field remains. Unrecognized keys are skipped, so
                // extra data does not stop the read.
                null -> break@loop
                else -> deserializer.skipValue()
            }
        }
        correctErrors()
        build()
    }
}

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("BufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}
