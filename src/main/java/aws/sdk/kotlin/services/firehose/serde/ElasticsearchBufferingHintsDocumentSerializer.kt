/*
 * Writes ElasticsearchBufferingHints as a struct of two optional integer fields. It uses the same
 * descriptors and wire names as the reader.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ElasticsearchBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

public fun serializeElasticsearchBufferingHintsDocument(serializer: Serializer, input: ElasticsearchBufferingHints): Unit = with(serializer) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Each field is written only when it is non-null, so a hints object with nothing set becomes
    // an empty struct. For example, an interval of 300 with no size yields a single
    // IntervalInSeconds entry.
    input.intervalInSeconds?.let { objSerializer.field(INTERVALINSECONDS_DESCRIPTOR, it) }
    input.sizeInMbs?.let { objSerializer.field(SIZEINMBS_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
