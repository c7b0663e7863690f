/*
 * Writes BufferingHints as a CBOR map using the same key names the deserializer matches, so the
 * two round-trip.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.BufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeBufferingHintsDocument(serializer: Serializer, input: BufferingHints): Unit = with(serializer) {
    val serializer = this.beginStruct(OBJ_DESCRIPTOR)
    // Each hint is written only when non-null, so an unset hint leaves no key at all rather than a
    // null entry. With both unset, the map is empty.
    input.sizeInMbs?.let { serializer.field(SIZEINMBS_DESCRIPTOR, it) }
    input.intervalInSeconds?.let { serializer.field(INTERVALINSECONDS_DESCRIPTOR, it) }
    serializer.endStruct()
}

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("BufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}
