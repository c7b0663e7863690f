/*
 * Decodes a CBOR map into SplunkBufferingHints by reading the IntervalInSeconds and SizeInMBs keys
 * as integers. If a key is absent, its builder property is left unset, and unknown keys are
 * skipped. correctErrors runs after the loop and before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
/**
 * The wire key is SizeInMBs while the builder property is sizeInMbs. Only the descriptor's
 * CborSerialName decides which key matches.
 */
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

internal fun deserializeSplunkBufferingHintsDocument(deserializer: CborDeserializer): SplunkBufferingHints {
    val builder = SplunkBufferingHints.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. If a key repeats, the last
        // value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMbs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
