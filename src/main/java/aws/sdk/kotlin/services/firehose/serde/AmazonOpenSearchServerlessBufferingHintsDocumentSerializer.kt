/*
 * Writes an AmazonOpenSearchServerlessBufferingHints as a CBOR struct using the same two integer
 * descriptors the deserializer uses. It opens the struct, emits each field that is set and closes
 * it with endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AmazonOpenSearchServerlessBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

public fun serializeAmazonOpenSearchServerlessBufferingHintsDocument(serializer: Serializer, input: AmazonOpenSearchServerlessBufferingHints) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.let {
            // A null property writes no key at all, so with intervalInSeconds = 300 and sizeInMbs
            // = null the struct holds only IntervalInSeconds.
            it.intervalInSeconds?.let { kpair -> field(INTERVALINSECONDS_DESCRIPTOR, kpair) }
            it.sizeInMbs?.let { kpair -> field(SIZEINMBS_DESCRIPTOR, kpair) }
        }
    }
    .endStruct()
}
