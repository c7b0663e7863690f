/*
 * Writes HttpEndpointBufferingHints as a structure with two optional integer keys, all of them
 * written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HttpEndpointBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))

private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpEndpointBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

fun serializeHttpEndpointBufferingHintsDocument(serializer: Serializer, input: HttpEndpointBufferingHints) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each ?.let writes a key only when its value is non-null, so an unset hint is left out rather
    // than encoded. SizeInMBs is written before IntervalInSeconds, the reverse of the descriptor
    // order. The matching deserializer accepts this because it finds fields by key.
    input.sizeInMbs?.let { objStruct.field(SIZEINMBS_DESCRIPTOR, it) }
    input.intervalInSeconds?.let { objStruct.field(INTERVALINSECONDS_DESCRIPTOR, it) }
    return objStruct.endStruct()
}
