/*
 * Reads a KinesisStreamSourceDescription from a CBOR map. No file names a member of the type, so
 * every key is skipped.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceDescription
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisStreamSourceDescription"))
}

internal fun deserializeKinesisStreamSourceDescriptionDocument(deserializer: CborDeserializer): KinesisStreamSourceDescription {
    val builder = KinesisStreamSourceDescription.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
