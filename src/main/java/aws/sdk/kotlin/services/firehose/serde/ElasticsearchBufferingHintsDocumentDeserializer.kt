/*
 * Reads ElasticsearchBufferingHints from CBOR and fills the interval and the size as integers when
 * their keys appear. A key missing from the input leaves its builder field untouched. Unknown keys
 * are skipped along with their value, and correctErrors then runs on the builder before build.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ElasticsearchBufferingHints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INTERVALINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("IntervalInSeconds"))
private val SIZEINMBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("SizeInMBs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ElasticsearchBufferingHints"))
    field(INTERVALINSECONDS_DESCRIPTOR)
    field(SIZEINMBS_DESCRIPTOR)
}

public fun deserializeElasticsearchBufferingHintsDocument(deserializer: CborDeserializer): ElasticsearchBufferingHints {
    val builder = ElasticsearchBufferingHints.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INTERVALINSECONDS_DESCRIPTOR.index -> builder.intervalInSeconds = deserializeInt()
                // On the wire the name is SizeInMBs, while the builder property is sizeInMbs.
                // These descriptors are the only place that ties the two together.
                SIZEINMBS_DESCRIPTOR.index -> builder.sizeInMbs = deserializeInt()
                // When the map ends, findNextFieldIndex returns a null index, and that is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
