/*
 * Writes a KinesisStreamSourceConfiguration as a CBOR map. No file names a member of the type, so
 * the map is empty.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.KinesisStreamSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisStreamSourceConfiguration"))
}

internal fun serializeKinesisStreamSourceConfigurationDocument(serializer: Serializer, input: KinesisStreamSourceConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
