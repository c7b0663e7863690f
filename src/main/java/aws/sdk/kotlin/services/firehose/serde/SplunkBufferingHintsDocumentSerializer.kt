/*
 * Writes SplunkBufferingHints as a struct using the same serial names and field kinds as its
 * deserializer, so a change to one must be mirrored in the other.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.SplunkBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SplunkBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

internal fun serializeSplunkBufferingHintsDocument(serializer: Serializer, input: SplunkBufferingHints) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so reading the output back leaves that property
        // unset instead of holding an explicit null.
        input.intervalInSeconds?.let { field(INTERVALINSECONDS_DESCRIPTOR, it) }
        input.sizeInMbs?.let { field(SIZEINMBS_DESCRIPTOR, it) }
    }
}
